/*
 * Every method sets a lambda as the view's single OnClickListener, replacing any earlier one, and
 * the lambda calls onClick without passing the view on. Most names forward to bind or repeat its
 * body. ClickCallback, Callback, OnClickCallback and ClickListener have the same shape but are
 * separate types, and the compiler picks the overload of setClickListener or setOnClick by which
 * one the caller implements.
 */
package app.permission.notice

import android.view.View

/**
 * 点击工具：把点击交给回调。
 */
object ClickHelper {

    interface ClickCallback {
        fun onClick()
    }

    interface Callback {
        fun onClick()
    }

    @JvmStatic
    fun bind(view: View, callback: ClickCallback) {
        view.setOnClickListener { callback.onClick() }
    }

    @JvmStatic
    fun bindClick(view: View, callback: ClickCallback) = bind(view, callback)

    @JvmStatic
    fun setClickCallback(view: View, callback: ClickCallback) = bind(view, callback)

    @JvmStatic
    fun setOnClick(view: View, callback: ClickCallback) = bind(view, callback)

    @JvmStatic
    fun setClickListener(view: View, callback: ClickCallback) = bind(view, callback)

    @JvmStatic
    fun setClickListener(view: View, callback: Callback) {
        view.setOnClickListener { callback.onClick() }
    }

    interface OnClickCallback {
        fun onClick()
    }

    @JvmStatic
    fun setOnClick(view: View, callback: OnClickCallback) {
        view.setOnClickListener { callback.onClick() }
    }

    interface ClickListener {
        fun onClick()
    }

    @JvmStatic
    fun click(view: View, callback: ClickListener) {
        view.setOnClickListener { callback.onClick() }
    }

    @JvmStatic
    fun setSingleClick(view: View, callback: ClickCallback) = bind(view, callback)

    @JvmStatic
    fun setClick(view: View, callback: ClickCallback) = bind(view, callback)

    /**
     * Each tap reaches the callback, because no repeated taps are filtered here; the same holds
     * for setSingleClick.
     */
    @JvmStatic
    fun setOnSingleClickListener(view: View, callback: ClickCallback) = bind(view, callback)

    @JvmStatic
    fun setOnClickCallback(view: View, callback: ClickCallback) = bind(view, callback)

    @JvmStatic
    fun clickView(view: View, callback: ClickCallback) = bind(view, callback)

    @JvmStatic
    fun setOnClickListener(view: View, callback: ClickCallback) = bind(view, callback)
}
