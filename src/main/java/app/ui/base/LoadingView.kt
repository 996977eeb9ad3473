/*
 * Contract for a view that shows or hides a loading indicator, reports whether it is ready, shows
 * messages and exposes its Context.
 */
package app.ui.base

import android.content.Context

interface LoadingView {
    /**
     * 显示
     */
    fun showLoading(msgRes: Int = 0)

    /**
     * 关闭
     */
    fun hideLoading()

    /**
     * 是否显示
     */
    fun isViewReady(): Boolean

    /**
     * 显示消息
     */
    fun showMessage(message: String)

    fun showMessageRes(resId: Int)

    fun getContext(): Context?
}
