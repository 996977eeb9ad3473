/*
 * Shows a modal loading dialog whose text comes from a string resource given to show. The show
 * overload stores the message and cancel flag, then shows the dialog under a fixed tag unless
 * showing is true. onViewCreated reads the stored resource afterwards.
 */
package app.dialog2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.cyretra.hzlc.driving.R

class ProgressDialogFragment : DialogFragment() {

    companion object {
        fun newInstance(): ProgressDialogFragment {
            return ProgressDialogFragment()
        }
    }

    /**
     * This stays null until show runs, and then onViewCreated uses the default loading text.
     */
    private var messageResId: Int? = null

    /**
     * When this is true, show does nothing and onAttach dismisses the dialog.
     */
    var showing: Boolean = false
/**
     * 显示进度对话框（避免重复显示，异常时仅打印堆栈）
     * @param fragmentManager 用于显示的 FragmentManager
     * @param messageResId 消息资源 ID
     * @param cancelable 是否可通过返回键取消，默认为 false
     */
    fun show(fragmentManager: FragmentManager, @StringRes messageResId: Int, cancelable: Boolean = false) {
        this.messageResId = messageResId
        this@ProgressDialogFragment.setCancelable(cancelable)
        try {
            if (!this@ProgressDialogFragment.showing) {
                // The fixed tag lets callers find this dialog with
                // FragmentManager.findFragmentByTag.
                this@ProgressDialogFragment.show(fragmentManager, "progressDialogFragment")
            }
        } catch (e: Exception) {
            // A failure is only printed, so the caller gets no sign that the dialog did not
            // appear.
            e.printStackTrace()
        }
    }
    
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (this.showing) {
            this.dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 使用已有的布局资源
        return inflater.inflate(R.layout.dialog_fragment_progress, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val messageView = requireView().findViewById<TextView>(R.id.tvMessage)
        // For example, if show was never called, messageResId is null and R.string.loading is
        // shown.
        messageView.text = this.messageResId?.let { getString(it) } ?: getString(R.string.loading)
    }
}
