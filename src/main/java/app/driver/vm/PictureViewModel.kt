/*
 * Holds the currently chosen sign image resource and saves it off the main thread, reporting
 * progress as one-shot events. refreshCount stores the resource the repository picks for a title
 * and publishes it to state. Both save methods create a fresh session id and share launchSave,
 * which posts Loading, runs the repository call on the IO dispatcher and maps its UiState to a
 * Resource. Whatever refreshCount last chose is the image that gets saved.
 */
package app.driver.vm

import android.content.ContentResolver
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.dialog.EventViewModel
import app.dialog.Resource
import app.dialog.SingleEvent
import com.cyretra.hzlc.driving.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.UUID
import java.util.concurrent.CancellationException

class PictureViewModel(
    private val repository: BitmapSaver,
) : EventViewModel() {

    /**
     * Starts at the default traffic sign image until refreshCount replaces it.
     */
    private var count: Int = R.mipmap.bg_traffic_sign
    private var sessionId: String = UUID.randomUUID().toString()

    private val pageState = MutableLiveData<PicturePage>()
    val state: LiveData<PicturePage>
        get() = pageState

    private val saveResultMutable = MutableLiveData<SingleEvent<Resource<String>>>()
    val saveResult: LiveData<SingleEvent<Resource<String>>>
        get() = saveResultMutable

    /**
     * Only the latest job is kept, so cancelSave stops just that one, and any earlier save keeps
     * running.
     */
    private var saveJob: Job? = null

    fun cancelSave() {
        saveJob?.cancel()
    }

    fun refreshCount(title: String?) {
        count = repository.getSignIcon(title)
        pageState.value = PicturePage(title, count)
    }

    fun saveLocal(context: Context) {
        // The application context is used so that the caller's context is not held during the
        // background save.
        val appCtx = context.applicationContext
        sessionId = UUID.randomUUID().toString()
        launchSave { repository.saveToDownloads(appCtx, sessionId, count) }
    }

    fun saveFromResolver(context: Context) {
        val appCtx = context.applicationContext
        sessionId = UUID.randomUUID().toString()
        launchSave { repository.saveToMediaStore(appCtx, appCtx.contentResolver, sessionId, count) }
    }

    private fun launchSave(block: () -> UiState) {
        saveJob = viewModelScope.launch(Dispatchers.Main) {
            saveResultMutable.value = SingleEvent(Resource.Loading)
            try {
                val uiState = withContext(Dispatchers.IO) { block() }
                saveResultMutable.value = SingleEvent(uiState.toSaveMessage())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                saveResultMutable.value = SingleEvent(Resource.Error("保存失败: ${e.message}"))
            }
        }
    }

    private fun UiState.toSaveMessage(): Resource<String> = when (this) {
        is UiState.Loading -> Resource.Success("保存本地成功")
        is UiState.Done -> Resource.Error("保存本地失败")
        is UiState.Empty -> Resource.Empty
        is UiState.Error -> Resource.Error("获取图片失败: $message")
    }
}
