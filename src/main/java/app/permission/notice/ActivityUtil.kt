/*
 * Keeps an app-wide stack of Activity instances that callers push, so code can reach the most
 * recently pushed screen or close screens by instance, by class, or all at once. One shared
 * instance comes from getInstance, which builds it lazily under a lock. The finishing paths remove
 * an activity from the stack before calling finish on it, while removeActivity drops an entry
 * without finishing it. The top is the last element pushed, and class lookups return the first,
 * oldest match.
 */
package app.permission.notice

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import java.util.Stack

/**
 * 描述：关于Activity管理类
 */
class ActivityUtil private constructor() {
    // 线程安全的单例
    companion object {
        const val TAG = "ActivityUtil"
        
        @Volatile
        private var INSTANCE: ActivityUtil? = null
        
        fun getInstance(): ActivityUtil = INSTANCE ?: synchronized(this) {
            INSTANCE ?: ActivityUtil().also { INSTANCE = it }
        }
    }
    
    /**
     * activity栈
     */
    private val activityStack = Stack<Activity>()
    
    /**
     * 添加Activity到堆栈
     */
    fun push(activity: Activity) {
        activityStack.add(activity)
    }
    
    /**
     * 获取最上层的Activity
     */
    fun topActivity(): Activity? {
        // Needed because Stack.lastElement throws NoSuchElementException on an empty stack.
        if (activityStack.isEmpty()) {
            return null
        }
        return activityStack.lastElement()
    }
    
    /**
     * 退出APP
     */
    fun exitApp() {
        try {
            finishAll()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs whether or not finishAll threw, so the process always ends with status 0.
            System.exit(0)
        }
    }
    
    /**
     * 结束指定Activity并从栈中移除
     */
    fun finishActivity(activity: Activity?) {
        // An activity that is not on the stack is not even finished. With duplicates, remove drops
        // only the first occurrence.
        if (activity != null && activityStack.contains(activity)) {
            activityStack.remove(activity)
            activity.finish()
        }
    }
    
    /**
     * 结束指定类名的Activity
     */
    fun finishActivityOf(clazz: Class<*>) {
        // Only the first match, the oldest pushed, is closed; later instances of the same class
        // stay.
        activityStack.firstOrNull { it.javaClass == clazz }?.let {
            finishActivity(it)
        }
    }
    
    /**
     * 结束所有Activity并清空栈
     */
    fun finishAll() {
        // 遍历副本，finishActivity会修改栈
        activityStack.toList().forEach { activity ->
            finishActivity(activity)
        }
        activityStack.clear()
    }
    
    /**
     * 结束所有Activity（排除了指定的Activity）
     */
    fun finishAllExcept(clazz: Class<*>) {
        // 遍历副本，finishActivity会修改栈
        activityStack.toList().forEach { activity ->
            if (activity.javaClass != clazz) {
                // Every instance of clazz survives, and all other activities are finished and
                // removed.
                finishActivity(activity)
            }
        }
    }
    
    /**
     * 结束当前Activity（堆栈中最后一个压入的）
     */
    fun finishTop() {
        finishActivity(currentActivity())
    }
    
    /**
     * 结束栈顶的广告相关Activity
     */
    fun finishAdActivities() {
        // Pops from the top while the top class name contains either listed fragment. For example,
        // a stack of Main, then ad X, then ad Y finishes Y and X and stops at Main. Each pass
        // removes one entry, so the loop ends.
        while (true) {
            val curActivity = currentActivity() ?: break
            val className = curActivity.javaClass.name
            // 匹配广告页面
            if (className.contains("com.kwad.sdk") || className.contains("com.qq.e")) {
                finishActivity(curActivity)
            } else {
                break
            }
        }
    }
    
    /**
     * 根据类名获取指定Activity的实例
     */
    fun findActivity(cls: Class<*>): Activity? {
        return activityStack.firstOrNull { it.javaClass == cls }
    }
    
    /**
     * 获取当前Activity
     */
    fun currentActivity(): Activity? {
        return if (activityStack.isNotEmpty()) activityStack.lastElement() else null
    }
    
    /**
     * 判断指定类名的Activity是否位于堆栈顶部
     */
    fun isTopActivity(cxt: Context?, activityClassName: String?): Boolean {
        if (cxt == null || activityClassName.isNullOrEmpty()) {
            return false
        }
        
        val am = cxt.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Asks the system for at most one task, the front one, and checks its top activity. This
        // does not consult the internal stack.
        val runningTasks = am.getRunningTasks(1)
        
        return if (!runningTasks.isNullOrEmpty()) {
            val cn = runningTasks[0].topActivity
            cn?.className == activityClassName
        } else {
            false
        }
    }
    
    /**
     * 清空栈
     */
    fun clearStack() {
        finishAllActivities(null)
    }
    
    /**
     * 关闭所有Activity
     */
    fun finishAllActivities(clazz: Class<*>?) {
        // Each pass removes the current top until currentActivity returns null on an empty stack.
        while (true) {
            val topActivity = currentActivity() ?: break
            removeAndFinish(topActivity)
        }
        activityStack.clear()
    }
    
    /**
     * 从栈中移除并销毁指定Activity
     */
    private fun removeAndFinish(activity: Activity?) {
        activity ?: return
        if (activityStack.contains(activity)) {
            activityStack.remove(activity)
            activity.finish()
        }
    }
    
    /**
     * 移除指定Activity但不关闭它
     */
    fun removeActivity(activity: Activity?) {
        activity ?: return
        if (activityStack.contains(activity)) {
            activityStack.remove(activity)
        }
    }
}
