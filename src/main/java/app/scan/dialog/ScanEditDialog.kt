/*
 * Shows a titled text-entry dialog in which the title string sets both the input length limit and
 * whether empty input is allowed. initView wires the cancel and confirm buttons, then hands the
 * constructor values to setContent, which fills the views. On confirm, the trimmed text is
 * checked, the dialog is dismissed, the ConfirmListener gets the text, and the field is cleared.
 */
package app.scan.dialog

import android.app.Activity
import android.text.InputFilter
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.dialog.BaseDialog
import app.permission.notice.ClickHelper
import app.permission.notice.ToastUtil
import app.util.loadNative
import com.cyretra.hzlc.driving.R
import com.cyretra.hzlc.driving.view.customview.roundview.RoundFrameLayout
import com.cyretra.hzlc.driving.view.customview.roundview.RoundTextView

class ScanEditDialog(
    context: Activity,
    title: String,
    hint: String? = null,
    content: String? = null
) : BaseDialog(context) {
    private var activity: Activity? = context
    private val layoutId: Int = R.layout.dialog_scan_edit_content

    private var title: String? = title
    private var hint: String? = hint
    private var content: String? = content
    private var listener: ConfirmListener? = null

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun initView() {
        findViewById<RoundTextView>(R.id.scan_tv_cancle).setOnClickListener { onCancelClick(it) }
        val confirmButton = findViewById<RoundTextView>(R.id.scan_tv_confirm)
        ClickHelper.setClickListener(confirmButton, object : ClickHelper.ClickCallback {
            override fun onClick() {
                // With no listener set, tapping confirm does nothing, not even dismissing the
                // dialog.
                val currentListener = getListener()
                if (currentListener != null) {
                    val trimmedText = findViewById<EditText>(R.id.scan_tv_content).text.toString().trim()

                    // Empty input is only accepted for the watermark dialog
                    if (trimmedText.isEmpty()) {
                        if (title == "新建文件夹") {
                            ToastUtil.showShort("文件夹名称不能为空")
                            return
                        } else if (title == "重命名" || title == "文件名") {
                            ToastUtil.showShort("文件名称不能为空")
                            return
                        } else if (title != "添加水印") {
                            return
                        }
                    }

                    // The dialog is dismissed before onConfirm runs. Clearing the field afterwards
                    // means a reused dialog opens empty.
                    dismiss()
                    currentListener.onConfirm(findViewById<EditText>(R.id.scan_tv_content).text.toString().trim())
                    findViewById<EditText>(R.id.scan_tv_content).setText("")
                }
            }
        })
        // Runs after the click wiring and applies the constructor values, including the
        // title-based length filter.
        setContent(title, hint, content)

        activity?.let {
            val container = findViewById<RoundFrameLayout>(R.id.scan_fl_container)
            it.loadNative(container, 1)
        }
    }

    /**
     * Replaces any existing filters on the field. For example, the title 添加水印 allows 30 characters
     * and 新建文件夹 allows 8, while any other title, including null or 重命名, allows 25.
     */
    private fun applyLengthFilter() {
        when (title) {
            "添加水印" -> findViewById<EditText>(R.id.scan_tv_content).filters = arrayOf<InputFilter>(InputFilter.LengthFilter(30))
            "新建文件夹" -> findViewById<EditText>(R.id.scan_tv_content).filters = arrayOf<InputFilter>(InputFilter.LengthFilter(8))
            else -> findViewById<EditText>(R.id.scan_tv_content).filters = arrayOf<InputFilter>(InputFilter.LengthFilter(25))
        }
    }

    fun getListener(): ConfirmListener? {
        return listener
    }

    override fun computeWidthRatio(): Float {
        return 0.8f
    }

    fun setConfirmListener(listener: ConfirmListener) {
        this.listener = listener
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * A null argument leaves its view untouched but still overwrites the stored field, so the
     * confirm check later sees a null title. Prefilled text puts the caret at its end: content
     * "abc" gives selection 3.
     */
    fun setContent(title: String? = null, hint: String? = null, content: String? = null) {
        this.title = title
        this.hint = hint
        this.content = content

        applyLengthFilter()

        if (title != null) {
            findViewById<TextView>(R.id.scan_tv_title).text = title
        }
        if (hint != null) {
            findViewById<EditText>(R.id.scan_tv_content).hint = hint
        }
        if (content != null) {
            findViewById<EditText>(R.id.scan_tv_content).setText(content)
            findViewById<EditText>(R.id.scan_tv_content).setSelection(content.length)
        }
    }

    /**
     * Unlike setConfirmListener, this accepts null, which turns the confirm button into a no-op.
     */
    fun setListener(listener: ConfirmListener?) {
        this.listener = listener
    }

    interface ConfirmListener {
        fun onConfirm(text: String)
    }
}
