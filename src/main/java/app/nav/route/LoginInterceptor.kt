/*
 * Sends launches of listed login pages to the agreement page until the user agrees.
 */
package app.nav.route

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.util.isAgree

/**
 * 协议同意检查拦截器。
 *
 * 目标是登录类页面且用户尚未同意协议时，改为跳往协议页。
 */
internal class LoginInterceptor(
    private val loginPages: Set<Class<out Activity>>,
) : RouteInterceptor {

    override fun intercept(context: Context, intent: Intent): Boolean {
        val target = intent.component?.className ?: return false
        val isLoginPage = loginPages.any { it.name == target }
        return if (isLoginPage && !isAgree) {
            // Lets the agreement page itself through; otherwise starting it would re-enter this
            // interceptor endlessly.
            if (target == RouteTable.INSTANCE.webAgree.name) return false
            ActivityRouter.start(context, RouteTable.INSTANCE.webAgree)
            true
        } else false
    }
}
