/*
 * Drives image translation for the screen. translate launches a coroutine that first fetches an
 * access token from the repository. It then hands that token to requestTranslation, which calls
 * the repository's image translation and maps the response. Every outcome, including thrown
 * exceptions other than cancellation, is posted as a SingleEvent with Success or Failure on
 * result. The language list helpers only delegate to the repository.
 */
package app.scan.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.dialog.EventViewModel
import app.dialog.SingleEvent
import app.util.getMmkvString
import com.cyretra.hzlc.driving.feature.scan.bean.TranslateBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.util.concurrent.CancellationException

class TranslateViewModel constructor(private val repository: TranslateRepository) : EventViewModel() {

    private val mutableResult = MutableLiveData<SingleEvent<TranslateState>>()
    val result: LiveData<SingleEvent<TranslateState>> = mutableResult

    fun getItems(): List<TranslateBean> = repository.translateLanguages()

    fun filterItems(all: List<TranslateBean>): List<TranslateBean> = repository.targetLanguages(all)

    fun translate(from: String, to: String, image: File) {
        // Runs on Dispatchers.Main because assigning LiveData.value must happen on the main
        // thread; viewModelScope cancels the job when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.Main) {
            try {
                // If fetching the token throws or yields no token, Failure is posted.
                val bdToken = repository.fetchBdToken(
                    getMmkvString("baiduAk"), getMmkvString("baiduSk"))
                val token = bdToken.access_token
                // Only request a translation once a usable access token was obtained
                if (!token.isNullOrEmpty()) {
                    requestTranslation(token, from, to, image)
                } else {
                    mutableResult.value = SingleEvent(TranslateState.Failure)
                }
            } catch (e: CancellationException) {
                // Rethrown so cancellation of viewModelScope stops the coroutine instead of being
                // reported as Failure.
                throw e
            } catch (_: Exception) {
                mutableResult.value = SingleEvent(TranslateState.Failure)
            }
        }
    }

    private suspend fun requestTranslation(token: String, from: String, to: String, image: File) {
        try {
            val result = repository.translateImage(token, from, to, image)
            // Success needs code 0, non-null data and a non-empty pasteImg; for example, code 0
            // with pasteImg null posts Failure, while a null from or to becomes an empty string.
            if (result.code == 0 && null != result.data) {
                val translation = result.data!!
                val pasteImg = translation.pasteImg
                if (!pasteImg.isNullOrEmpty()) {
                    mutableResult.value = SingleEvent(TranslateState.Success(translation.from.orEmpty(), translation.to.orEmpty(), pasteImg))
                } else {
                    mutableResult.value = SingleEvent(TranslateState.Failure)
                }
            } else {
                mutableResult.value = SingleEvent(TranslateState.Failure)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            mutableResult.value = SingleEvent(TranslateState.Failure)
        }
    }

    fun indexOfText(items: List<TranslateBean>, text: String): Int? {
        // Returns the repository's result unchanged, which may be null.
        return repository.findLanguageIndex(items, text)
    }
}
