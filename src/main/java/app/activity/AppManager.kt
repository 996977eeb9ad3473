/*
 * Keeps a process-wide stack of Activity instances and offers helpers to finish them, exit the
 * process, ask the package manager about activities, and start activities with extras, a request
 * code or a shared-element transition. Activities enter the stack only through addActivity.
 * finishActivity(Context) and the class-based finishActivity also remove entries, while the
 * top-of-stack variant only reads the top. Several methods dereference the stack with !!, so
 * addActivity must have run at least once before they are called.
 */
package app.activity

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import java.util.Stack
import kotlin.system.exitProcess

object AppManager {
    /**
     * Created lazily by addActivity; the last element is the top, which is the most recently added
     * activity.
     */
    var activityStack: Stack<Activity?>? = null

    /**
     * 添加一个activity到堆栈
     * @param activity
     */
    @JvmStatic
    fun addActivity(activity: Activity?) {
        if (activityStack == null) {
            activityStack = Stack()
        }
        // Duplicates are not checked, so adding the same activity twice leaves two entries.
        activityStack?.add(activity)
    }

    /**
     * 栈顶的activity
     */
    @JvmStatic
    fun currentActivity(): Activity? = activityStack?.lastOrNull()

    /**
     * 结束指定的Activity
     */
    @JvmStatic
    @JvmOverloads
    fun finishActivity(mContext: Context, backPressed: Boolean = false) {
        // The cast throws ClassCastException for a context that is not an Activity; the entry is
        // removed before finishing, so the stack no longer lists it.
        val activity = mContext as Activity
        removeActivity(activity)
        if (backPressed) {
            activity.onBackPressed()
        } else {
            activity.finish()
        }
    }

    /**
     * 结束指定类名的Activity
     * @param cls
     */
    @JvmStatic
    fun finishActivity(cls: Class<out Activity>) {
        // Iterates over a copy because finishActivity(Context) removes entries, which would
        // disturb iteration over the live Stack; only instances of exactly this class match, not
        // subclasses.
        for (activity in activityStack!!.toList()) {
            if (activity!!.javaClass == cls) {
                finishActivity(activity, false)
            }
        }

    }

    /**
     * 结束栈顶的activity
     */
    @JvmStatic
    @JvmOverloads
    fun finishActivity(backPressed: Boolean = false) {
        // Reads the top without popping it, so the entry stays in the stack until removeActivity
        // is called.
        val activity: Activity? = activityStack?.lastOrNull()
        if (backPressed) {
            activity?.onBackPressed()
        } else {
            activity?.finish()
        }
    }

    /**
     * 结束全部Activity
     */
    @JvmStatic
    fun finishAllActivity() {
        var i = 0
        // Size is read once; every non-null entry is finished, then the whole stack, null entries
        // included, is cleared.
        val size = activityStack!!.size
        while (i < size) {
            if (null != activityStack!!.get(i)) {
                activityStack!!.get(i)!!.finish()
            }
            i++
        }
        activityStack!!.clear()
    }

    //安全的移除ActivityStack中的Activity，防止可能存在的异常情况
    @JvmStatic
    fun removeActivity(activity: Activity?) {
        if (null != activity) if (activityStack!!.contains(activity)) {
            activityStack?.remove(activity)
        }
    }

    /**
     * 退出应用程序
     */
    @JvmStatic
    fun AppExit(context: Context) {
        // An exception from finishing or from the system service call is printed and swallowed,
        // and exitProcess is then not reached.
        try {
            finishAllActivity()
            val mManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            mManager.restartPackage(context.packageName)
            exitProcess(0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 是否存在Activity，存在返回true否则false
     * @param context  上下文
     * @param packageName  包名
     * @param className   类名
     * @return  存在返回true否则false
     */
    @JvmStatic
    fun isExistActivity(context: Context, packageName: String?, className: String?): Boolean {
        val intent = Intent()
        // Both names are required by the !! checks; the result is true only when the explicit
        // component passes all three package manager lookups.
        intent.setClassName(packageName!!, className!!)
        return (context.packageManager
                .resolveActivity(intent, 0) != null
                && intent.resolveActivity(context.packageManager) != null
                && context.packageManager.queryIntentActivities(intent, 0).size != 0)
    }

    /**
     * 根据包名 得到对应的启动的类名
     * @param context
     * @param packageName 包名
     * @return  对应的类名
     */
    @JvmStatic
    fun getLauncherActivity(context: Context, packageName: String): String {
        val intent = Intent(Intent.ACTION_MAIN, null)
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        val pm = context.packageManager
        val infos = pm.queryIntentActivities(intent, 0)
        // Returns the first launcher entry whose package matches; when none matches, for a package
        // name p the result is the string "no p" rather than null.
        for (info in infos) {
            if (info.activityInfo.packageName == packageName)
                return info.activityInfo.name
        }
        return "no $packageName"
    }

    /**
     * 从当前的Activity 跳转到给定的Activity进行处理，给予startActivityForResult的处理方式。
     */
    @JvmStatic
    @JvmOverloads
    fun skipActivityForResult(
        context: Activity, cls: Class<out Activity>?, bundle: Bundle? = null, requestCode: Int
    ) {
        val intent = Intent(context, cls)
        bundle?.let {
            intent.putExtras(it)
        }
        context.startActivityForResult(intent, requestCode)
    }

    /**
     * 跳转
     * @param mContext 上下文
     */
    @JvmStatic
    @JvmOverloads
    fun skipActivityTransition(mContext: Context, cls: Class<out Activity>?, bundle: Bundle? = null, view:
    View?, transitionName: String?) {
        val intent = Intent(mContext, cls)
        // The context must be an Activity for the cast, and the view and transition name must be
        // non-null for the !! checks.
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(mContext as Activity,
            view!!,
            transitionName!!)
            .toBundle()

        bundle?.let {
            intent.putExtras(it)
        }
        mContext.startActivity(intent, options)
    }

    fun isFinishingOrDestroyed(activity: AppCompatActivity): Boolean {
        // Uses the non-short-circuit or, so both flags are read; true if the activity is finishing
        // or already destroyed.
        return activity.isFinishing or activity.isDestroyed
    }


}
