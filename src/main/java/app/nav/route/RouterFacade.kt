/*
 * Exposes vararg-pair versions of the router's launches, each forwarding to the matching
 * ActivityRouter method so interception and flag handling stay in one place.
 */
package app.nav.route

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * ActivityRouter 的对外门面，各方法直接转发给 [ActivityRouter]。
 */
object RouterFacade {

    // ---- Extras 构建 ----

    fun buildIntent(context: Context, target: Class<out Activity>, extras: Array<out Pair<String, Any?>> = arrayOf()): Intent =
        ActivityRouter.buildIntent(context, target, extras)

    fun addExtras(intent: Intent, extras: Array<out Pair<String, Any?>>) =
        ActivityRouter.addExtras(intent, extras)

    // ---- 路由跳转 ----

    fun start(context: Context, target: Class<out Activity>, vararg extras: Pair<String, Any?>) =
        ActivityRouter.startWithExtras(context, target, *extras)

    /** Opens the page registered under path; an unknown path starts nothing. */
    fun navigate(context: Context, path: String, vararg extras: Pair<String, Any?>) {
        // Unlike ActivityRouter's path start, which takes a Bundle, this resolves the path and
        // passes the pairs through start. An unknown path is skipped, and the extras get addExtras
        // type checks.
        RouteTable.INSTANCE.findActivity(path)?.let { start(context, it, *extras) }
    }

    fun startFromFragment(fragment: Fragment, target: Class<out Activity>, vararg extras: Pair<String, Any?>) =
        ActivityRouter.startFromFragment(fragment, target, *extras)

    /**
     * Named startForResult here but maps to startForResultWithExtras, so extras are pairs, not a
     * Bundle.
     */
    fun startForResult(activity: Activity, target: Class<out Activity>, requestCode: Int, vararg extras: Pair<String, Any?>) =
        ActivityRouter.startForResultWithExtras(activity, target, requestCode, *extras)

    fun startFragmentForResult(fragment: Fragment, target: Class<out Activity>, requestCode: Int, vararg extras: Pair<String, Any?>) =
        ActivityRouter.startFragmentForResult(fragment, target, requestCode, *extras)
}
