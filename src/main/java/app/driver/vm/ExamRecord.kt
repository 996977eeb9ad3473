package app.driver.vm

/**
 * 考试统计记录项 / Exam statistics record item
 * 封装某次考试的准确率、车型和考试类型信息
 */
data class ExamRecord(
    val accuracy: String,
    val carType: String?,
    val testTypeLabel: String
)
