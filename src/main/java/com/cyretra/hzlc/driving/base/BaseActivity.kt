/*
 * Base for the app's activities. onCreate applies the theme, inflates the subclass layout, colors
 * the status bar, then calls initActivity, initView and initData in that order. It owns a
 * main-looper handler whose pending work is cleared in onDestroy, plus a lazily created progress
 * dialog fragment. Thin wrappers forward toasts, status-bar mode and permission checks to helper
 * objects.
 */
package com.cyretra.hzlc.driving.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.cyretra.hzlc.driving.R
import app.dialog2.ProgressDialogFragment
import app.dialog.common.requestPermission
import app.scan.dialog.ScanProgressDialog
import app.dialog.DialogHelper
import app.dialog.StatusBarHelper
import app.permission.notice.PermissionUtil
import app.permission.notice.ToastUtil
import app.util.checkPermission

abstract class BaseActivity : AppCompatActivity() {
    val mHandler = Handler(Looper.getMainLooper())
    lateinit var progressDialogFragment: ProgressDialogFragment

    abstract fun setContentLayout(): Int
    abstract fun initData()

    open fun initActivity(savedInstanceState: Bundle?) {}

    open fun initView(savedInstanceState: Bundle?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate and setContentView so the inflated layout uses
        // it.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        setContentView(setContentLayout())
        StatusBarHelper.INSTANCE.setStatusBarColor(this, R.color.color_ffffff)
        // The order matters because BaseVMActivity creates its ViewModel in initActivity, so it is
        // ready by the time initData runs.
        initActivity(savedInstanceState)
        initView(savedInstanceState)
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A null token removes every pending runnable and message, such as the splash's delayed
        // jump, so none runs after destruction.
        mHandler.removeCallbacksAndMessages(null)
    }

    fun showLong(text: String) {
        ToastUtil.showLong(text)
    }

    fun showShort(text: String) {
        ToastUtil.showShort(text)
    }

    fun showToast(text: String) = showShort(text)

    fun showOffline() {
        ToastUtil.showShort("当前网络错误，请检查网络")
    }

    protected fun setStatusBar(rlTop: View, isBlack: Boolean) {
        StatusBarHelper.INSTANCE.applyStatusBarMode(this, rlTop, isBlack)
    }

    fun initTopBar(rlTop: View, isBlack: Boolean) = setStatusBar(rlTop, isBlack)

    /** View lookups that subclasses cache by id. */
    open fun findCachedView(id: Int): View? = findViewById(id)

    /**
     * The base class caches nothing, so clearing is a no-op and the lookups above go straight to
     * findViewById.
     */
    open fun clearViewCache() {}

    open fun `_$_findCachedViewById`(id: Int): View? = findViewById(id)

    open fun `_$_clearFindViewByIdCache`() {}

    fun showProgressDialog(message: Int) {
        // The fragment is created on the first show and reused afterwards; dismissProgressDialog
        // reads the same lateinit field, so it must not be called before any show.
        if (!this::progressDialogFragment.isInitialized) {
            progressDialogFragment = ProgressDialogFragment.newInstance()
        }

        DialogHelper.INSTANCE.showDialogSafely(progressDialogFragment, supportFragmentManager, message)
    }

    fun dismissProgressDialog() {
        DialogHelper.INSTANCE.toggleDialog(progressDialogFragment)
    }

    fun ensureStoragePermission(permissions: Array<String>, type: Int = 1, then: (() -> Unit)? = null) {
        with(PermissionUtil) {
            // The array is spread into varargs, type goes in as flag and then as onAllGranted.
            checkPermission(*permissions, flag = type, onAllGranted = then)
        }
    }

    fun requestPermissionsThen(permissions: Array<String>, requestCode: Int, then: () -> Unit) =
        with(PermissionUtil) { checkPermission(*permissions, requestCode = requestCode, onAllGranted = then) }

    fun ensureTypedPermission(
        type: Int = 1,
        permissions: Array<String>,
        then: (() -> Unit)? = null,
    ) {
        // This calls the top-level checkPermission from app.util with positional arguments, not
        // the PermissionUtil member used by the wrappers above.
        checkPermission(type, permissions, then)
    }

    fun ensureScanProgress(
        existing: ScanProgressDialog?,
        type: Int = 1
    ): ScanProgressDialog {
        // Returns the caller's dialog when one exists, otherwise a new one; nothing is stored
        // here, so the caller must keep the result.
        return existing ?: ScanProgressDialog(this, type)
    }

    fun ensureNewPermission(
        permissions: Array<String>,
        type: Int = 1,
        then: (() -> Unit)? = null
    ) {
        with(PermissionUtil) { checkNewPermission(*permissions, flag = type, onAllGranted = then) }
    }

    fun ensureAlbumPermission(
        permissions: Array<String>,
        then: (() -> Unit)? = null
    ) {

        // Always passes 0 as the type, because this helper takes no type parameter.
        requestPermission(0, permissions, then)
    }
}
