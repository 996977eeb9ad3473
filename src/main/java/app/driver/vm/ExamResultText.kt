package app.driver.vm

/**
 * 考试结果展示文本集合 / Exam result display text holder
 * 封装耗时、分数和结果文本
 */
data class ExamResultText(
    val useTime: String,
    val scoreText: String,
    val resultText: String
)
