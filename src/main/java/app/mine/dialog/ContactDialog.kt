/*
 * Shows a contact dialog at 80% width that displays a fixed number and closes from the close icon.
 * The copy button puts the same number on the clipboard as plain text, toasts, and closes.
 */
package app.mine.dialog

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import app.dialog.BaseDialog
import app.util.extClick
import app.util.showShortToast
import com.cyretra.hzlc.driving.R

class ContactDialog(context: Activity) : BaseDialog(context) {
    override fun getLayoutId(): Int = R.layout.dialog_contact

    override fun initView() {
        // The displayed text and the copied text are separate literals, so both must be changed
        // together.
        findViewById<TextView>(R.id.tv_kf2).text = "1234567890"
        findViewById<ImageView>(R.id.iv_fock).extClick {
            dismiss()
        }

        findViewById<TextView>(R.id.tv_copy).extClick {
            val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // 创建一个新的剪贴板数据，其中包含文本
            val clip = ClipData.newPlainText("客服QQ", "1234567890")

            // 将剪贴板数据设置为剪贴板内容
            clipboard.setPrimaryClip(clip)
            context?.showShortToast("复制成功")
            dismiss()
        }
    }

    override fun computeWidthRatio(): Float = 0.8f
}
