/*
 * Uses the application context so that no Activity is held; call it from a thread with a Looper,
 * normally the main thread.
 */
package app.permission.notice

import android.widget.Toast
import com.cyretra.hzlc.driving.app.MyApplication

/**
 * 全局 Toast，使用 Application 上下文。
 */
object ToastUtil {
    @JvmStatic
    fun showShort(text: String?) {
        Toast.makeText(MyApplication.getInstance(), text, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showLong(text: String?) {
        Toast.makeText(MyApplication.getInstance(), text, Toast.LENGTH_LONG).show()
    }
}
