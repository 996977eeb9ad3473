/*
 * Bottom-anchored, full-width dialog used for both steps of account cancellation, with chainable
 * confirm and cancel callbacks. The type passed in picks the button, title and body texts. The
 * caller decides what confirming does at each step.
 */
package app.mine.dialog

import android.app.Activity
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.widget.TextView
import app.dialog.BaseDialog
import app.util.extClick
import com.cyretra.hzlc.driving.R

internal class LogoutDialog(context: Activity, var type: Int) : BaseDialog(context) {
    private var onConfirm: (() -> Unit)? = null
    private var onCancel: (() -> Unit)? = null

    fun setOnConfirmListener(listener: () -> Unit) = apply { onConfirm = listener }
    fun setOnCancelListener(listener: () -> Unit) = apply { onCancel = listener }

    override fun getLayoutId() = R.layout.dialog_un_account

    override fun computeWidthRatio(): Float = 1f

    override fun initView() {

        // Type 1 is the final confirmation. Every other value, including 0, gets the first-step
        // warning texts.
        if (type == 1) {
            findViewById<TextView>(R.id.tv_sure).text = "确定"
            findViewById<TextView>(R.id.tv_title).text = "确认注销"
            // fromHtml renders the font tag, so the warning phrase shows in red.
            findViewById<TextView>(R.id.tv_content).text = Html.fromHtml("我们将<font color=\"#FF3E3E\">彻底删除你的相关信息</font>，一旦删除将不可恢复，请确认是否注销")
        } else {
            findViewById<TextView>(R.id.tv_sure).text = "注销"
            findViewById<TextView>(R.id.tv_title).text = "注销提示"
            findViewById<TextView>(R.id.tv_content).text = Html.fromHtml("注销账号是<font color=\"#FF3E3E\">不可恢复的操作</font>，操作之前请确认与账号相关的服务均可进行妥善处理")
        }

        // The callback runs before dismiss, so the caller can open the next step from inside it.
        findViewById<TextView>(R.id.tv_sure).extClick {
            onConfirm?.invoke()
            dismiss()
        }

        findViewById<TextView>(R.id.tv_cancel).extClick {
            onCancel?.invoke()
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setGravity(Gravity.BOTTOM)
    }
}
