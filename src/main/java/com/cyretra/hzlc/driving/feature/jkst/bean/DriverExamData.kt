package com.cyretra.hzlc.driving.feature.jkst.bean

/**
 * One question of the driverexam/query reply. True/false questions come with no options.
 */
data class DriverExamData(
    val question: String,
    val option1: String?,
    val option2: String?,
    val option3: String?,
    val option4: String?,
    val answer: String,
    val explain: String,
    val pic: String?,
    val type: String,
    val chapter: String,
)
