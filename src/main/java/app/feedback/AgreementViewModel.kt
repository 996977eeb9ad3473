/*
 * Runs the repository refresh on the main dispatcher inside viewModelScope and posts a one-shot
 * SingleEvent to result only when the refresh completes without throwing.
 */
package app.feedback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.dialog.EventViewModel
import app.dialog.SingleEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AgreementViewModel(private val repository: AgreementRepository) : EventViewModel() {
    private val mutableResult = MutableLiveData<SingleEvent<Unit>>()
    val result: LiveData<SingleEvent<Unit>> = mutableResult

    fun refresh() {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                repository.refresh()
                mutableResult.value = SingleEvent(Unit)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Failures are ignored; no event is posted.
            }
        }
    }
}
