package com.cyretra.hzlc.driving.feature.jkst.bean

/**
 * One option of a question: its letter, its text, whether it is right and whether it is chosen.
 */
data class AnswerBean(
    val key: String,
    val value: String,
    val correct: Boolean,
    var selected: Boolean,
) {
    val optionKey: String get() = key
    val optionValue: String get() = value
}
