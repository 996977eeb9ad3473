/*
 * Bottom-anchored, full-width confirmation for revoking agreement consent, with chainable confirm
 * and cancel callbacks. Each button runs its callback, if one is set, and then dismisses, so the
 * caller's action happens before the dialog closes.
 */
package app.mine.dialog

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import app.dialog.BaseDialog
import app.permission.notice.TextBuilder
import app.util.extClick
import com.cyretra.hzlc.driving.R

internal class DeleteUserDialog(context: Activity) : BaseDialog(context) {

    private var onConfirm: (() -> Unit)? = null
    private var onCancel: (() -> Unit)? = null

    /**
     * apply returns the dialog itself, so the setters chain straight into show().
     */
    fun setOnConfirmListener(listener: () -> Unit) = apply { onConfirm = listener }
    fun setOnCancelListener(listener: () -> Unit) = apply { onCancel = listener }

    override fun getLayoutId() = R.layout.dialog_delete_user

    override fun computeWidthRatio(): Float = 1f

    override fun initView() {
        findViewById<TextView>(R.id.tv_sure).extClick {
            onConfirm?.invoke()
            dismiss()
        }

        findViewById<TextView>(R.id.tv_cancel).extClick {
            onCancel?.invoke()
            dismiss()
        }

        // The app name from resources is spliced in three times, so the message follows the app's
        // label.
        val name = getContext().getString(R.string.app_name)
        val builder = TextBuilder().apply {
            append("撤销同意隐私政策及用户协议后，将清空当前所有信息并退出应用。如果您撤回对")
            append(name)
            append("隐私政策的同意，我们将会停止收集您的个人信息，并按照法律规定删除应用所收集的个人信息，因为")
            append(name)
            append("服务的提供依赖于必要的个人信息收集，如您撤销同意，则视为您不同意我们继续向您提供")
            append(name)
            append("的服务。确定撤销？")
        }
        findViewById<TextView>(R.id.tv_content).text = builder.build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Together with the width ratio of 1f, this makes the dialog span the bottom edge of the
        // screen.
        window?.setGravity(Gravity.BOTTOM)
    }
}
