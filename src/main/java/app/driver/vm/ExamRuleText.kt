package app.driver.vm

/**
 * 考试规则文本高亮数据 / Exam rule text with highlight range
 */
data class ExamRuleText(
    val text: String,
    val highlightStart: Int,
    val highlightEnd: Int
)
