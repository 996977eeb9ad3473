/*
 * Turns repository questions into highlight ranges and maps fixed category labels to
 * PolicyCategory values.
 */
package app.driver.vm

import app.dialog.EventViewModel

class KeywordHighlightViewModel(private val repository: QuestionBank) : EventViewModel() {

    fun buildHighlights(): List<HighlightLine> =
        repository.getQuestions().map { (text, keyword) ->
            val start = text.indexOf(keyword)
            HighlightLine(text, start, start + keyword.length)
        }

    /**
     * Only an exact label match selects a category; null or any other string gives NONE.
     */
    fun parseCategory(string: String?): PolicyCategory =
        when (string) {
            "了解平台审核规定" -> PolicyCategory.PLATFORM
            "学法减分常见误区" -> PolicyCategory.MISCONCEPTION
            "学法减分被驳回" -> PolicyCategory.REJECTED
            "学法减分政策解读" -> PolicyCategory.POLICY
            else -> PolicyCategory.NONE
        }
}
