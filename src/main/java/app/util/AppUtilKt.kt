/*
 * Top-level helpers shared across the app: runtime-permission checks that show explanation dialogs
 * and call back once access is granted, click throttling, keyboard hiding, version and channel
 * lookup, process-name resolution and toasts marshalled onto the main thread. Permission checks
 * read the grant state from the application context, while requests go through RxPermissions bound
 * to the calling activity. The consent flag is kept in the key-value helpers of MmkvKt, so it
 * survives restarts.
 */
@file:JvmName("AppUtilKt")
package app.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import android.os.Environment
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import app.dialog2.AllFilesPermissionDialog
import app.dialog2.AppPermissionDialog
import app.dialog2.PermissionDialog
import app.permission.notice.ToastUtil

import com.jakewharton.rxbinding4.view.clicks
import com.tbruyelle.rxpermissions3.RxPermissions

import com.cyretra.hzlc.driving.app.MyApplication
import com.umeng.analytics.AnalyticsConfig

import org.jetbrains.anko.runOnUiThread

import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.util.concurrent.TimeUnit

val manageExternalStorageRequestCode = 1111

//权限
val permissionExternal = arrayOf(
    Manifest.permission.WRITE_EXTERNAL_STORAGE,
    Manifest.permission.READ_EXTERNAL_STORAGE,
)

val permissionCamera = arrayOf(
    Manifest.permission.CAMERA
)

val permissionLocation = arrayOf(
    Manifest.permission.ACCESS_COARSE_LOCATION,
    Manifest.permission.ACCESS_FINE_LOCATION,
    Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
)

/**
 * Returns true only if every listed permission is granted; an empty argument list yields true.
 */
fun isGranted(vararg permissions: String): Boolean {
    for (permission in permissions) {
        if (!hasPermission(permission)) {
            return false
        }
    }
    return true
}

fun hasPermission(permission: String): Boolean {
    return ContextCompat.checkSelfPermission(
        MyApplication.getMyApplication(),
        permission
    ) == PackageManager.PERMISSION_GRANTED
}

/**
 * recordCode 1 with API 30 or above ignores the permissions array and checks all-files access
 * instead; the caller then gets onGranted only on a later call, after the user has enabled it.
 */
fun FragmentActivity.checkPermission(
    recordCode: Int = 1,
    permissions: Array<out String>,
    onGranted: (() -> Unit)? = null
) {
    if (recordCode == 1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        //Android 11及以上需要所有文件访问权限
        if (!Environment.isExternalStorageManager()) {
            // Returns without invoking onGranted, since the grant happens outside the app in
            // system settings.
            AllFilesPermissionDialog(this, recordCode).show()
            return
        }
        onGranted?.invoke()
    } else if (!isGranted(*permissions)) {//未授权时向系统请求权限
        val dialog = PermissionDialog(this, recordCode)
        dialog.show()
        // requestEachCombined emits one combined result, granted only when all requested
        // permissions are granted.
        RxPermissions(this).requestEachCombined(*permissions)
            .subscribe {
                // The explanation dialog stays up while the system prompt is shown and is
                // dismissed on any result.
                dialog.dismiss()
                if (it.granted) {
                    onGranted?.invoke()
                } else {
                    // A denial shows a follow-up dialog with the same recordCode.
                    AppPermissionDialog(this@checkPermission, recordCode).show()
                }
            }
    } else {
        onGranted?.invoke()
    }
}

/**
 * 防止重复点击,默认间隔2000毫秒
 */
fun View.extClick(millis: Long = 2000L, onClick: (() -> Unit)? = null) {
    // throttleFirst passes the first click and drops the rest until millis have elapsed, so with
    // 2000 a double tap at 0 ms and 300 ms fires once.
    clicks()
        .throttleFirst(millis, TimeUnit.MILLISECONDS)
        .subscribe {
            onClick?.invoke()
        }
}

fun <T : View> T.click(block: T.() -> Unit) {
    // The listener's view is the receiver itself, so the cast back to T holds.
    setOnClickListener { (it as T).block() }
}

fun View.hideSoftInput() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * 获取App的版本名
 */
fun Context.getAppVersionName(): String? {
    val packageName = this.packageName
    // Returns "" when the package name is blank or not found, and null when the package info has
    // no version name.
    var versionName: String? = ""
    if (!isBlank(packageName)) {
        try {
            val packageManager = this.packageManager
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            versionName = packageInfo?.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }
    return versionName
}

fun isNotEmptyOrNull(content: String?) = !content.isNullOrEmpty()

/**
 * Treats null, "" and strings made only of Character.isWhitespace characters as blank.
 */
fun isBlank(content: String?): Boolean {
    if (content == null) return true

    val length = content.length

    if (length == 0) return true

    for (i in 0 until length) {
        if (!Character.isWhitespace(content[i])) {
            return false
        }
    }

    return true
}

fun dp2px(dp: Float): Int {
    // Uses system display metrics and truncates, so 10 dp at density 2.75 gives 27.5, returned as
    // 27.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics).toInt()
}

fun getMainProcessName(): String? {
    // Android 9+ names the process directly; this equals /proc/self/cmdline on a device and also holds on the JVM.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) return android.app.Application.getProcessName()
    try {
        val bufferedReader = BufferedReader(FileReader(File("/proc/self/cmdline")))
        val line = bufferedReader.readLine()
        //去掉首尾的空白和控制字符
        var first = true
        // Two-phase trim: first advance left past chars at or below space, which include NUL
        // padding, then move right back; "app\0\0" gives left 0, right 2, so "app".
        var left = 0
        var right = line.length - 1
        while (left <= right) {
            val c = if (first) line[left] else line[right]
            if (c <= ' ') {
                if (first) {
                    left += 1
                    continue
                }
                right -= 1
                continue
            }

            if (first) {
                first = false
            } else {
                break
            }
        }
        // An all-padding line leaves left one past right, which yields an empty string; a null
        // line throws and is caught, returning null.
        return line.subSequence(left, right + 1).toString()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return null
}

fun Context.getChannel(): String {
    var channel = ""
    //优先读取清单中的UMENG_CHANNEL,取不到时使用友盟的渠道
    try {
        val pm: PackageManager = packageManager
        val appInfo: ApplicationInfo? =
            pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
        channel =
            appInfo?.metaData?.getString("UMENG_CHANNEL") ?: ""
    } catch (e: Exception) {
        e.printStackTrace()
    }
    // Falls back to the analytics SDK's channel when the meta-data entry is missing, empty or
    // unreadable; the result is "" if both are absent.
    if (channel.isEmpty()) {
        channel = AnalyticsConfig.getChannel(this) ?: ""
    }
    return channel
}

const val IS_AGREE = "app_is_agree"

/**
 * Defaults to false until set.
 */
var isAgree: Boolean
    get() = getMmkvBoolean(IS_AGREE)
    set(value) {
        setMmkv(IS_AGREE, value)
    }

/**
 * 显示短toast
 * @param strMsg
 */
fun Context.showShortToast(strMsg: String) {
    // Posts to the main thread so toasts can be requested from background threads.
    runOnUiThread {
        ToastUtil.showShort(strMsg)
    }
}

/**
 * 显示长toast
 * @param strMsg
 */
fun Context.showLongToast(strMsg: String) {
    runOnUiThread {
        ToastUtil.showLong(strMsg)
    }
}

fun Activity.loadGGNative(viewGroup: ViewGroup, i: Int = 0) {}


fun Activity.loadInter(callback: (() -> Unit)? = null) {
    callback?.invoke()
}

fun Activity.loadFull(callback: (() -> Unit)? = null) {
    callback?.invoke()
}


fun Activity.loadNative(viewGroup: ViewGroup, index: Int? = 0) {
}

const val AGREE_URL = "url"
const val AGREE_TYPE = "type"
const val AGREE_TITLE = "title"
const val AGREEMENT_USER = "user_agreement"
const val AGREEMENT_PRIVACY = "privacy_agreement"
const val AGREEMENT_SDK_LIST = "sdk_list_agreement"
const val AGREEMENT_DETAILED_LIST = "detailed_list_agreement"
const val BEIAN_URL = "https://beian.miit.gov.cn/#/Integrated/recordQuery"
