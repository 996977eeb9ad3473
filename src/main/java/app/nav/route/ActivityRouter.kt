/*
 * Builds activity intents from key-value pairs and opens them. Every launch is offered to the
 * optional global interceptor first, and a true answer drops it. Plain starts go through
 * launchIntent, which also adds a new-task flag for non-activity contexts. Result starts check the
 * interceptor themselves and call startActivityForResult on the activity or fragment.
 */
package app.nav.route

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable

/**
 * 路由引擎。
 *
 * 调用方通过 start / startForResult 打开页面，打开前先交给 [interceptor] 判断是否拦截。
 */
object ActivityRouter {

    /** 拦截器，为 null 时不拦截 */
    var interceptor: RouteInterceptor? = null

    // ---- Extras 构建 ----

    fun buildIntent(context: Context, target: Class<out Activity>, extras: Array<out Pair<String, Any?>> = arrayOf()): Intent =
        Intent(context, target).also { addExtras(it, extras) }

    fun addExtras(intent: Intent, extras: Array<out Pair<String, Any?>>) {
        // Each pair is matched in branch order, so boxed numbers, Boolean, Char and CharSequence
        // reach their typed putExtra overloads before the Serializable branch; for example "abc"
        // is stored as a CharSequence extra. An unmatched type throws after earlier pairs were
        // already added.
        extras.forEach { (key, value) ->
            when (value) {
                // A null value still writes the key, cast to Serializable so a single putExtra
                // overload is chosen; the extra then reads back as null.
                null -> intent.putExtra(key, null as Serializable?)
                is Int -> intent.putExtra(key, value)
                is Long -> intent.putExtra(key, value)
                is CharSequence -> intent.putExtra(key, value)
                is Float -> intent.putExtra(key, value)
                is Double -> intent.putExtra(key, value)
                is Char -> intent.putExtra(key, value)
                is Short -> intent.putExtra(key, value)
                is Boolean -> intent.putExtra(key, value)
                is Serializable -> intent.putExtra(key, value)
                is Bundle -> intent.putExtra(key, value)
                is Parcelable -> intent.putExtra(key, value)
                is IntArray -> intent.putExtra(key, value)
                is LongArray -> intent.putExtra(key, value)
                is FloatArray -> intent.putExtra(key, value)
                is DoubleArray -> intent.putExtra(key, value)
                is CharArray -> intent.putExtra(key, value)
                is ShortArray -> intent.putExtra(key, value)
                is BooleanArray -> intent.putExtra(key, value)
                is Array<*> -> when {
                    value.isArrayOf<CharSequence>() -> intent.putExtra(key, value as Array<CharSequence>)
                    value.isArrayOf<String>() -> intent.putExtra(key, value as Array<String>)
                    value.isArrayOf<Parcelable>() -> intent.putExtra(key, value as Array<Parcelable>)
                    else -> throw IllegalArgumentException("Intent extra $key has wrong type ${value.javaClass.name}")
                }
                else -> throw IllegalArgumentException("Intent extra $key has wrong type ${value.javaClass.name}")
            }
        }
    }

    // ---- 路由跳转 ----

    fun start(context: Context, target: Class<out Activity>, bundle: Bundle? = null) {
        val intent = Intent(context, target).apply { bundle?.let { putExtras(it) } }
        launchIntent(context, intent)
    }

    fun startWithExtras(context: Context, target: Class<out Activity>, vararg extras: Pair<String, Any?>) {
        launchIntent(context, buildIntent(context, target, extras))
    }

    fun startFromFragment(fragment: Fragment, target: Class<out Activity>, vararg extras: Pair<String, Any?>) {
        // A fragment not attached to an activity starts nothing, and no exception is thrown.
        fragment.activity?.let { startWithExtras(it, target, *extras) }
    }

    fun startForResult(activity: Activity, target: Class<out Activity>, requestCode: Int, bundle: Bundle? = null) {
        val intent = Intent(activity, target).apply { bundle?.let { putExtras(it) } }
        // No new-task flag is added here because the caller is an Activity; an intercepted launch
        // returns without requesting a result.
        if (intercept(activity, intent)) return
        activity.startActivityForResult(intent, requestCode)
    }

    fun startForResultWithExtras(activity: Activity, target: Class<out Activity>, requestCode: Int, vararg extras: Pair<String, Any?>) {
        val intent = buildIntent(activity, target, extras)
        if (intercept(activity, intent)) return
        activity.startActivityForResult(intent, requestCode)
    }

    fun startFragmentForResult(fragment: Fragment, target: Class<out Activity>, requestCode: Int, vararg extras: Pair<String, Any?>) {
        fragment.activity?.let { activity ->
            val intent = buildIntent(activity, target, extras)
            // This return leaves startFragmentForResult itself, not only the lambda; the
            // interceptor gets the host activity, while the fragment issues the request so the
            // result comes back to it.
            if (intercept(activity, intent)) return
            fragment.startActivityForResult(intent, requestCode)
        }
    }

    /** 按路由路径查找页面并打开，找不到时不做任何事 */
    fun start(context: Context, path: String, bundle: Bundle? = null) {
        // An unregistered path returns before any launch; a found class goes through the Bundle
        // overload and so through the interceptor.
        start(context, RouteTable.INSTANCE.findActivity(path) ?: return, bundle)
    }

    // ---- 内部 ----

    private fun intercept(context: Context, intent: Intent): Boolean {
        // Reading the mutable property once into a local lets the null check and the call use the
        // same instance.
        val i = interceptor ?: return false
        return i.intercept(context, intent)
    }

    private fun launchIntent(context: Context, intent: Intent) {
        if (intercept(context, intent)) return
        // Starting from an application or service context needs FLAG_ACTIVITY_NEW_TASK. The flag
        // is added after interception, so interceptors see the intent without it.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
