/*
 * Outcome of an image translation: Failure, or Success with languages and pasteImg.
 */
package app.scan.vm

sealed class TranslateState {

    object Failure : TranslateState()

    data class Success(val from: String,
                       val to: String,
                       val pasteImg: String) : TranslateState()
}
