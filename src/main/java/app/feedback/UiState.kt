/*
 * Outcome of a submit: plain success, or a message to show.
 */
package app.feedback

sealed class UiState {

    object Success : UiState()

    data class Message(val text: String) : UiState()
}
