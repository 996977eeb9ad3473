/*
 * Checks runtime permissions against the application context and requests missing ones through
 * FragmentActivity extension functions. These use RxPermissions while an explanatory
 * PermissionDialog is shown. If everything is already granted, onAllGranted runs immediately.
 * Otherwise the combined result closes the dialog and either runs onAllGranted or shows
 * AppPermissionDialog. checkPermission adds a separate path for the storage flag on Android 11 and
 * later, which sends the user to the all-files access settings instead.
 */
package app.permission.notice

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import app.dialog2.AppPermissionDialog
import app.dialog2.PermissionConfirmDialog
import app.dialog2.PermissionDialog
import app.network.NetworkUtils
import app.util.isGranted
import androidx.core.content.ContextCompat
import com.tbruyelle.rxpermissions3.RxPermissions
import com.cyretra.hzlc.driving.app.MyApplication

/**
 * 权限工具类
 */
object PermissionUtil {
    // 权限请求码
    private const val REQUEST_CODE = 1111
    
    // 预定义权限数组
    private val CAMERA_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
    /**
     * checkPermission does not request these for the storage flag on Android 11 and later; it uses
     * the all-files settings path there.
     */
    private val STORAGE_PERMISSIONS = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    
    // Getters
    fun getRequestCode(): Int = REQUEST_CODE
    fun getCameraPermissions(): Array<String> = CAMERA_PERMISSIONS
    fun getStoragePermissions(): Array<String> = STORAGE_PERMISSIONS

    // === 权限检查方法 ===

    /**
     * 检查是否已授予所有指定权限
     * @param permissions 权限列表
     * @return 如果所有权限都已授予返回true,否则返回false
     */
    fun hasPermissions(vararg permissions: String?): Boolean = 
        permissions.all { isPermissionGranted(it!!) }

    /**
     * 检查单个权限是否已授予
     */
    private fun isPermissionGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(
            MyApplication.getInstance(),
            permission
        ) == PackageManager.PERMISSION_GRANTED

    /**
     * 检查网络状态
     * @return 如果网络可用返回true
     */
    fun checkNetwork(): Boolean = NetworkUtils.isInternetAvailable()


    // === Activity 权限请求方法 ===

    /**
     * 检查并请求权限（带系统弹窗）
     * @param permissions 需要的权限列表
     * @param flag 提示弹窗类型
     * @param onAllGranted 全部授权回调
     */
    fun FragmentActivity.checkNewPermission(
        vararg permissions: String,
        flag: Int = 1,
        onAllGranted: (() -> Unit)? = null
    ) {
        // When everything is already granted, no dialog is shown and the callback runs
        // synchronously.
        if (PermissionUtil.hasPermissions(*permissions)) {
            onAllGranted?.invoke()
            return
        }

        // Shown before the request so it stays visible while the system prompt is up, and
        // dismissed when the result arrives.
        val dialog = PermissionDialog(this, flag).apply { show() }

        RxPermissions(this).run {
            // requestEachCombined emits a single combined result, which counts as granted only if
            // every listed permission was granted.
            requestEachCombined(*permissions)
        }.subscribe { result ->
            dialog.dismiss()
            if (result.granted) {
                onAllGranted?.invoke()
            } else {
                // Shown on any denial; onAllGranted is not called in that case.
                AppPermissionDialog(this, flag).show()
            }
        }
    }

    /**
     * 检查并请求权限（自定义对话框）
     * @param permissions 需要的权限列表
     * @param flag 提示弹窗类型
     * @param onAllGranted 全部授权回调
     */
    fun FragmentActivity.checkPermission(
        vararg permissions: String,
        flag: Int = 1,
        requestCode: Int = REQUEST_CODE,
        onAllGranted: (() -> Unit)? = null
    ) {
        // Android 11+ 需要特殊处理
        if (flag == PermissionType.getStorageType() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // If all-files access is already held, the callback runs immediately at the else
                // branch.
                if (!Environment.isExternalStorageManager()) {
                    val activity = this
                    val dialog = PermissionConfirmDialog(activity, flag)
                    dialog.setConfirmListener(object : PermissionConfirmDialog.OnConfirmListener {
                        override fun onConfirm() {
                            try {
                                val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                                intent.data = Uri.parse("package:${activity.packageName}")
                                // The per-app settings screen is tried first; if starting it
                                // fails, the general all-files list is opened instead. The result
                                // returns through onActivityResult with requestCode, and
                                // onAllGranted is not called here.
                                activity.startActivityForResult(intent, requestCode)
                            } catch (e: Exception) {
                                // Fallback opens the general all-files list with no package data,
                                // and it uses the same requestCode.
                                val intent = Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION)
                                activity.startActivityForResult(intent, requestCode)
                            }
                        }
                    })
                    // Nothing further happens until the user confirms the dialog.
                    dialog.show()
                } else {
                    onAllGranted?.invoke()
                }
            }
        } else {
            // Outside the storage-on-Android-11 case, the flow matches checkNewPermission:
            // explanatory dialog, combined request, then the callback or the denial dialog.
            if (!isGranted(*permissions)) {
                val dialog = PermissionDialog(this, flag).apply { show() }
                
                RxPermissions(this)
                    .requestEachCombined(*permissions)
                    .subscribe { result ->
                        dialog.dismiss()
                        if (result.granted) {
                            onAllGranted?.invoke()
                        } else {
                            AppPermissionDialog(this, flag).show()
                        }
                    }
            } else {
                // The callback runs synchronously when every permission is already granted.
                onAllGranted?.invoke()
            }
        }
    }

}
