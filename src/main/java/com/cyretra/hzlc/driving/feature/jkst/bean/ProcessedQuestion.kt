package com.cyretra.hzlc.driving.feature.jkst.bean

/**
 * A question as the answer screen shows it, with its options built from the raw data.
 */
data class ProcessedQuestion(
    val question: String,
    val options: List<AnswerBean>,
    val answer: String,
    val explain: String,
    val pic: String,
    val type: String,
    val chapter: String,
    val reviewed: Boolean,
    val answered: Boolean,
) {
    var isDone: Boolean = false
}
