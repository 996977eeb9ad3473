/*
 * Checks feedback form input and submits a FeedbackBean through FeedbackSubmitter, turning the
 * outcome into a one-shot UiState on result. The validation and limit helpers are plain functions
 * the screen calls before submit. Submit launches in viewModelScope on the main dispatcher, so
 * result is set on the main thread.
 */
package app.feedback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.dialog.EventViewModel
import app.dialog.SingleEvent
import com.cyretra.hzlc.driving.bean.FeedbackBean
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FeedbackViewModel(private val repository: FeedbackSubmitter) : EventViewModel() {
    private val mutableResult = MutableLiveData<SingleEvent<UiState>>()
    val result: LiveData<SingleEvent<UiState>> = mutableResult

    val maxImages: Int
        get() = MAX_IMAGES

    fun typeTitle(type: Int): String {
        return if (type == 2) "投诉举报" else "意见反馈"
    }

    fun validate(score: Int, content: String, phone: String): String? {
        if (score == 0) return "请选择满意度"
        // Trimming drops every char at or below space, so whitespace-only content counts as empty;
        // the checks run in order and only the first failure is returned.
        if (content.trim { it <= ' ' }.isEmpty()) return "反馈内容不能为空"
        if (phone.trim { it <= ' ' }.isEmpty()) return "请填写联系方式"
        return null
    }

    fun contentLimitMessage(length: Int): String? {
        // With CONTENT_LIMIT at 200, a length of 199 gives null and a length of 200 gives the
        // message.
        return if (length >= CONTENT_LIMIT) "已达到最大输入限制" else null
    }

    fun imageLimitMessage(): String {
        return "最多上传${MAX_IMAGES}张图片"
    }

    fun submit(bean: FeedbackBean) {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                val response = repository.submitFeedback(bean)
                mutableResult.value = if (response.code == 200) {
                    SingleEvent(UiState.Success)
                } else {
                    SingleEvent(UiState.Message("提交失败"))
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                mutableResult.value = SingleEvent(UiState.Message("网络异常，请稍后重试"))
            }
        }
    }

    private companion object {
        const val MAX_IMAGES = 5
        const val CONTENT_LIMIT = 200
    }
}
