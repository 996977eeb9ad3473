/*
 * Two calls do the work: y pads a title view by the status bar height, and d sets the status bar
 * text shade and applies it with init(). applyTitleMargin is the variant that uses a top margin
 * instead. Every other method forwards to one of these, and some take the Activity from the view's
 * context.
 */
package app.permission.notice

import android.app.Activity
import android.view.View
import com.gyf.immersionbar.ImmersionBar

/**
 * 沉浸式状态栏：标题栏让出状态栏高度，状态栏字体深浅。
 * The screens reach the same two steps under several names.
 */
object ImmersiveHelper {
    /** Pads the title bar by the status bar height. */
    @JvmStatic
    fun y(activity: Activity, top: View) = ImmersionBar.setTitleBar(activity, top)

    /** Dark or light status bar font. */
    @JvmStatic
    fun d(activity: Activity, darkFont: Boolean) = ImmersionBar.with(activity).statusBarDarkFont(darkFont).init()

    /**
     * top.context must be the Activity itself, because a wrapped context makes the cast throw
     * ClassCastException. fitTopView(View) and addMarginTopEqualStatusBarHeight have the same
     * requirement.
     */
    @JvmStatic
    fun fitStatusBar(top: View) = y(top.context as Activity, top)

    @JvmStatic
    fun fitStatusBar(activity: Activity, top: View) = y(activity, top)

    @JvmStatic
    fun fitTopBar(activity: Activity, top: View) = y(activity, top)

    @JvmStatic
    fun fitTopView(top: View) = fitStatusBar(top)

    @JvmStatic
    fun fitTopView(activity: Activity, top: View) = y(activity, top)

    @JvmStatic
    fun applyImmersive(activity: Activity, top: View) = y(activity, top)

    @JvmStatic
    fun applyTitleBar(activity: Activity, top: View) = y(activity, top)

    @JvmStatic
    fun adjustTitleView(activity: Activity, top: View) = y(activity, top)

    @JvmStatic
    fun setImmersive(activity: Activity, top: View) = y(activity, top)

    /** Moves the view down by the status bar height with a top margin. */
    @JvmStatic
    fun applyTitleMargin(activity: Activity, top: View) = ImmersionBar.setTitleBarMarginTop(activity, top)

    @JvmStatic
    fun addMarginTopEqualStatusBarHeight(top: View) = applyTitleMargin(top.context as Activity, top)

    @JvmStatic
    fun applyTo(top: View) = addMarginTopEqualStatusBarHeight(top)

    @JvmStatic
    fun setStatusBarDarkFont(activity: Activity, dark: Boolean) = d(activity, dark)

    /**
     * dark is passed on unchanged, so true gives dark text here too.
     */
    @JvmStatic
    fun setStatusBarLightMode(activity: Activity, dark: Boolean) = d(activity, dark)

    @JvmStatic
    fun setLightStatusBar(activity: Activity, dark: Boolean) = d(activity, dark)

    @JvmStatic
    fun setStatusBarDark(activity: Activity, dark: Boolean) = d(activity, dark)

    @JvmStatic
    fun setStatusBarMode(activity: Activity, dark: Boolean) = d(activity, dark)

    /**
     * Overloads setImmersive(Activity, View): a Boolean sets the text shade, while a View pads the
     * title bar.
     */
    @JvmStatic
    fun setImmersive(activity: Activity, dark: Boolean) = d(activity, dark)
}
