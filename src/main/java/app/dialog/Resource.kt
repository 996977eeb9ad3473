/*
 * Models loading state: in progress, data ready, empty, or failed with a message.
 */
package app.dialog

sealed class Resource<out T> {
    object Loading : Resource<Nothing>()
    data class Success<T>(val data: T) : Resource<T>()
    object Empty : Resource<Nothing>()
    data class Error(val message: String) : Resource<Nothing>()
}
