/*
 * Immutable snapshot of one batch of processed questions, with a total count and two flags.
 */
package app.driver.vm

import com.cyretra.hzlc.driving.feature.jkst.bean.ProcessedQuestion

data class ExamPage(
    val isInitialLoad: Boolean,
    val questions: List<ProcessedQuestion>,
    val total: Int,
    val updateTotal: Boolean,
)
