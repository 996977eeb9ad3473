/*
 * Runs a CameraX capture screen that collects one or more photos as a list of file paths and
 * passes them on as a ScanPhotoBean. initView calls initData3 to read the intent extras, create
 * the executor and start the camera, then asks the view model for functions; the observers in
 * startObserve build the function or card-type UI. A shutter tap goes through takePhoto (limit
 * check) to takePicture, whose save callback either calls toPreview or updates the multi-shot
 * controls. toPreview returns the photos to the caller with code 601 when retaking, or opens
 * ScanPhotoPreviewActivity, whose result codes onActivityResult routes onward. The shared state is
 * photos, numberTip, contentType, cardType and isAgain; aginOld resets it, and onPause/onResume
 * unbind and rebind the camera.
 */
package com.cyretra.hzlc.driving.feature.scan.camera

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.hardware.display.DisplayManager
import android.os.Bundle
import android.util.Log
import android.util.Size
import android.view.OrientationEventListener
import android.view.Surface
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.google.common.util.concurrent.ListenableFuture

import com.cyretra.hzlc.driving.R
import com.cyretra.hzlc.driving.base.BaseVMActivity
import app.util.loadInter
import com.cyretra.hzlc.driving.feature.scan.ScanSaveActivity
import app.scan.translate.CardTypeAdapter as ScanCardTypeAdapter
import app.scan.barcode.BarcodeAnalyzer
import com.cyretra.hzlc.driving.feature.scan.dao.ScanPhotoBean
import app.scan.dialog.ScanConfirmDialog as ScanCommonTipDialog
import app.scan.vm.ScanViewModel
import app.permission.notice.ClickHelper
import app.permission.notice.DateUtils
import app.permission.notice.FileUtils
import app.permission.notice.ImmersiveHelper
import app.permission.notice.PermissionType
import app.permission.notice.PermissionUtil
import com.cyretra.hzlc.driving.view.customview.roundview.RoundTextView

import org.koin.androidx.viewmodel.ext.android.getViewModel

import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import kotlin.properties.Delegates

/**
 * 扫描相机界面
 * 
 * 功能说明：
 * 1. 支持多种文档类型扫描（银行卡、身份证、驾驶证等）
 * 2. 支持单张和多张拍摄模式
 * 3. 支持手电筒、网格线等辅助功能
 * 4. 适配不同屏幕方向
 * 5. 集成相册选择功能
 */
class ScanCameraNewActivity : BaseVMActivity<ScanViewModel>() {

    /**
     * Chooses the UI branch in showFunciton (0, 1 or any other value), the analyzer in
     * bindCameraUseCases (9 uses BarcodeAnalyzer), the preview title in toPreview and the routing
     * in onActivityResult.
     */
    internal var contentType: Int = 0
    /**
     * Built on the first confirmation that has shots to discard; its constructor message follows
     * that first call's type, but setContent after show rewrites the text on every call.
     */
    private var cardTipDialog: ScanCommonTipDialog? = null
    private var preview: Preview? = null
    /**
     * Kept so that onPause can unbind every use case and bindCameraUseCases can rebind on resume.
     */
    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * Stays null until bindCameraUseCases runs; flashMode and both rotation listeners write
     * through it with safe calls, so changes made before binding only take effect via the builder.
     */
    internal var imageCapture: ImageCapture? = null
    /**
     * Created in initData3 and shut down in onDestroy; the capture callback and the frame analyzer
     * both run on this single thread.
     */
    private lateinit var cameraExecutor: ExecutorService
    private var commonTipDialog: ScanCommonTipDialog? = null
    /**
     * Lets onResult2 accept results; set in onResume and cleared in onPause, onStop and toPreview,
     * so frames analyzed while another screen is in front are dropped.
     */
    private var isResume: Boolean = false
    /**
     * Makes onResume rebind only after a real pause, because the first bind happens in initData3.
     */
    private var isPaused = false
    internal var lastTabPosition = 0
    /**
     * A value of exactly 1 also hides the single/multi selector and forces single mode (see
     * showFunciton and updateSingleType).
     */
    internal var isAgain = 0//isAgain  0进入ScanPhotoPreviewActivity  非0，直接返回拍摄结果
    /**
     * Replaces numberTip as the shot limit whenever isAgain is non-zero.
     */
    internal var isSelectorNumber = 0
    /**
     * Read from the intent only when retaking; otherwise set by addcardMarket or by a tap on a
     * card-type item.
     */
    internal var cardType: String? = null
    private var isQr = false
    /**
     * One-shot latch for QR results: the first accepted result clears it, and onResume sets it
     * again, so repeated analyzer callbacks open only one preview.
     */
    private var isResult = true
    /**
     * Absolute paths of saved shots in capture order. aginOld assigns a new list instead of
     * clearing this one, so a bean built from the old list is not emptied by the reset.
     */
    private var photos = mutableListOf<String>()

    /**
     * Lazy, so it is created on first use; it is attached to the RecyclerView only when the
     * cardTypeList observer fires.
     */
    private val cardTypeAdapter by lazy {
        ScanCardTypeAdapter(this)
    }

    private val displayManager by lazy {
        getSystemService(DISPLAY_SERVICE) as DisplayManager
    }

    /**
     * Registered in initData3 and removed in onDestroy; it keeps the capture rotation in line with
     * the display when the screen turns.
     */
    private val displayListener = object : DisplayManager.DisplayListener {
        override fun onDisplayAdded(displayId: Int) {}

        override fun onDisplayChanged(displayId: Int) {
            findViewById<PreviewView>(R.id.scan_camera_view)?.let { view ->
                if (displayId == displayId) {
                    // Uses the PreviewView's current display rotation, so photos saved after a
                    // turn are tagged with the new orientation.
                    imageCapture?.setTargetRotation(view.display.rotation)
                }
            }
        }

        override fun onDisplayRemoved(displayId: Int) {}
    }

    /**
     * Enabled in onStart and disabled in onDestroy. Each sensor change copies the display
     * rotation, not the raw sensor angle, into imageCapture.
     */
    private val orientationEventListener by lazy {
        object : OrientationEventListener(this) {
            override fun onOrientationChanged(orientation: Int) {
                findViewById<PreviewView>(R.id.scan_camera_view)?.display?.let {
                    imageCapture?.setTargetRotation(it.rotation)
                }
            }
        }
    }

    /**
     * Stays -1 until updateDisplayId runs after the PreviewView has been laid out.
     */
    private var displayId: Int = -1

    /**
     * 重置相机状态到初始状态
     */
    internal fun aginOld(isShowBack: Boolean = false) {
        // Starts a fresh list; the earlier list is only dropped, so beans already built from it
        // keep their paths.
        photos = mutableListOf()
        // In multi mode showMorePhoto runs with the empty list, so the counter shows 0 and the
        // thumbnail is not reloaded.
        if (findViewById<RadioButton>(R.id.scan_rb_take_more).isSelected) {
            findViewById<FrameLayout>(R.id.scan_fy_more).visibility = View.INVISIBLE
            showMorePhoto()
        }

        findViewById<TextView>(R.id.scan_tv_take_more_tip).visibility = View.GONE
        findViewById<FrameLayout>(R.id.scan_fy_more).visibility = View.INVISIBLE
        findViewById<TextView>(R.id.scan_rb_take_single).isSelected = true
        findViewById<RadioButton>(R.id.scan_rb_take_more).isSelected = false
        // Restores the single-mode tab look: dark text on the white shape for single, white text
        // on transparent for multi.
        findViewById<TextView>(R.id.scan_rb_take_single).setTextColor(Color.parseColor("#333333"))
        findViewById<TextView>(R.id.scan_rb_take_single)
            .setBackgroundResource(R.drawable.shape_fff_15)
        findViewById<RadioButton>(R.id.scan_rb_take_more).setTextColor(Color.parseColor("#ffffff"))
        findViewById<RadioButton>(R.id.scan_rb_take_more).setBackgroundResource(R.color.transparent)
        findViewById<TextView>(R.id.scan_rb_take_single).visibility = View.VISIBLE
        findViewById<RadioButton>(R.id.scan_rb_take_more).visibility = View.VISIBLE
        // In card mode showCardMarket selects multi again, so card shots accumulate until
        // numberTip or the two-sided rule in takePicture ends capture.
        if (contentType == 1) {
            // Resets the two-sided counter so a new card starts at 0 of 2, hidden until the first
            // shot of "卡证(双拍)".
            findViewById<TextView>(R.id.scan_tv_number).text = "0/2"
            findViewById<TextView>(R.id.scan_tv_number).visibility = View.GONE
            // isShowBack decides whether the card back button stays visible; nothing is redrawn
            // when no card type has been chosen yet.
            cardType?.let { showCardMarket(it, isShowBack) }
            findViewById<FrameLayout>(R.id.scan_fy_more).visibility = View.GONE
            findViewById<RecyclerView>(R.id.scan_ry_child_function).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.scan_ly_camera).visibility = View.GONE
            findViewById<LinearLayout>(R.id.scan_rg_single_more).visibility = View.GONE
        }
    }

    /**
     * The view model comes from Koin, and initView and startObserve dereference it with !!, so it
     * must be available before either runs.
     */
    override fun initVM(): ScanViewModel {
        return getViewModel(ScanViewModel::class)
    }

    @SuppressLint("CheckResult")
    private fun checkAndRequestPermission() {
        // Runs startCamera once the camera permission is granted; it is reached from a shutter tap
        // without the permission and from request code 799.
        ensureTypedPermission(
            2,
            PermissionUtil.getCameraPermissions()
        ) {
            // 权限已授予，开始使用相机功能
            startCamera()
        }
    }

    /**
     * Every assignment is pushed to the current imageCapture, and bindCameraUseCases reads this
     * value into the builder, so the chosen mode survives a rebind.
     */
    internal var flashMode: Int by Delegates.observable(ImageCapture.FLASH_MODE_OFF) { _, _, newValue ->
        imageCapture?.flashMode = newValue
    }
    /**
     * Shot limit in multi mode: 20 by default, 2 for the two-sided card types, and
     * isSelectorNumber when retaking.
     */
    var numberTip = 20

    override fun initData() {
    }

    /**
     * Must run before loadFunctions in initView, because that call reads isAgain and contentType
     * taken from the intent here.
     */
    private fun initData3() {
        findViewById<TextView>(R.id.scan_rb_take_single).isSelected = true
        findViewById<RadioButton>(R.id.scan_rb_take_more).isSelected = false
        // 从Intent恢复状态
        intent?.apply {
            // Extras are read under the keys "contentType", "isagin" and "isSelectorqNumber", and
            // a missing key becomes 0; so by default the screen is in document mode, is not a
            // retake and has no caller limit.
            contentType = getIntExtra("contentType", 0)
            isAgain = getIntExtra("isagin", 0)
            isSelectorNumber = getIntExtra("isSelectorqNumber", 0)
            if (isAgain != 0) {
                // Only a retake brings its card type; a fresh entry gets one from the card-type
                // list.
                cardType = getStringExtra("cardType")
            }
            lastTabPosition =  contentType
        }

        // The executor has to exist before startCamera below, because the analyzer and the capture
        // callback are bound to it.
        cameraExecutor = Executors.newSingleThreadExecutor()
        // A null handler delivers display callbacks on the looper of the calling main thread.
        displayManager.registerDisplayListener(displayListener, null)
        // imageCapture is still null at this point, so this only stores the starting mode, which
        // the builder picks up later.
        flashMode = ImageCapture.FLASH_MODE_OFF
        // 确保PreviewView已初始化后再设置displayId
        findViewById<PreviewView>(R.id.scan_camera_view)?.apply {
            // Posting defers the read until the view is attached, when its display is no longer
            // null.
            post {
                updateDisplayId()
            }
        }
        if (isAgain != 0) {
            // A retake keeps the caller's count as the limit from the start.
            numberTip = isSelectorNumber
        }

        if (contentType == 0) {
            // Only document mode shows the single/multi selector at start-up.
            findViewById<LinearLayout>(R.id.scan_rg_single_more).visibility = View.VISIBLE
        }

        // Starts only when the permission was already granted; otherwise the first shutter tap
        // asks for it.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            startCamera()
        }
    }

    /**
     * 更新显示ID
     * 在PreviewView准备好后调用
     */
    private fun updateDisplayId() {
        // Reads the display of the attached PreviewView; post in initData3 makes sure it is
        // attached.
        findViewById<PreviewView>(R.id.scan_camera_view)?.let { previewView ->
            val display = previewView.display
            this.displayId = display.displayId
        }
    }

    /**
     * 处理返回按钮点击事件
     * 显示确认对话框询问用户是否要返回
     * 
     * @param view 被点击的视图
     */
    private fun onBackClick(view: View) {
        // Type 4 falls through to the else branch of showCommonTipDialog: it finishes at once, or
        // after confirmation when shots exist.
        showCommonTipDialog(4)
    }

    /**
     * 处理网格线切换点击事件
     * 切换网格线按钮的选中状态
     * 
     * @param view 被点击的视图
     */
    private fun onGrilClick(view: View) {
        // The toast reads the grid icon's selected state after ToggleGridAction has run, so it
        // reports the state that results from the tap.
        loadInter {
            findViewById<ImageView>(R.id.scan_iv_cameta_gril)?.let {
                ToggleGridAction(this)()
                showToast(if (it.isSelected) "已启用网格线" else "已关闭网格线")
            }
        }
    }

    /**
     * 处理闪光灯切换点击事件
     * 循环切换闪光灯模式：自动 -> 开启 -> 关闭
     * 
     * @param view 被点击的视图
     */
    private fun onLightClick(view: View) {
        loadInter {
            // Cycles OFF → AUTO → ON → OFF; the start value is OFF, so the first tap gives auto.
            // The assignment reaches imageCapture through the observer.
            flashMode = when (flashMode) {
                ImageCapture.FLASH_MODE_AUTO -> ImageCapture.FLASH_MODE_ON
                ImageCapture.FLASH_MODE_ON -> ImageCapture.FLASH_MODE_OFF
                ImageCapture.FLASH_MODE_OFF -> ImageCapture.FLASH_MODE_AUTO
                else -> ImageCapture.FLASH_MODE_AUTO
            }

            // 根据当前模式显示相应的提示信息
            val modeText = when (flashMode) {
                // Derived from the value just assigned, so the toast always names the new mode.
                ImageCapture.FLASH_MODE_AUTO -> "自动"
                ImageCapture.FLASH_MODE_ON -> "开启"
                ImageCapture.FLASH_MODE_OFF -> "关闭"
                else -> "自动"
            }
            showToast("闪光灯$modeText")
        }
    }

    /**
     * 处理单张拍摄模式选择点击事件
     * 
     * @param view 被点击的视图
     */
    private fun onSingleClick(view: View) {
        loadInter {
            // Type 1 asks for confirmation only when shots would be lost; otherwise it switches
            // the tab and shows a toast.
            showCommonTipDialog(1)
        }
    }

    /**
     * 处理多张拍摄模式选择点击事件
     * 
     * @param view 被点击的视图
     */
    private fun onMoreClick(view: View) {
        loadInter {
            showCommonTipDialog(2)
        }
    }

    // QR码扫描结果回调
    private fun onResult2(result: String?) {
        // Accepts a result only while resumed, in QR mode (9) and before the latch is cleared; it
        // clears the latch before toPreview so that a second frame cannot open another preview.
        if (!result.isNullOrEmpty() && isResume && contentType == 9 && isResult) {
            isResult = false
            toPreview(result)
        }
    }


    /**
     * 显示卡证市场（添加证件流程）
     * 设置相应的UI状态和按钮
     * @param type 证件类型
     */
    private fun showCardMarket(type: String, isShow: Boolean = true) {
        // Card capture always runs in multi mode, so several sides are collected before the
        // preview opens.
        findViewById<TextView>(R.id.scan_rb_take_single).isSelected = false
        findViewById<RadioButton>(R.id.scan_rb_take_more).isSelected = true

        // 根据 isShow 参数决定是否显示返回按钮
        if (isShow) {
            findViewById<TextView>(R.id.scan_tv_card_back).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.scan_tv_card_back).visibility = View.INVISIBLE
        }
        // Swaps the general album button for the card one, whose handler picks images for the
        // chosen card type.
        findViewById<TextView>(R.id.scan_album_button).visibility = View.GONE
        findViewById<TextView>(R.id.scan_album_button_one).visibility = View.VISIBLE
        findViewById<FrameLayout>(R.id.scan_fy_more).visibility = View.GONE
        findViewById<RecyclerView>(R.id.scan_ry_child_function).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.scan_ly_camera).visibility = View.VISIBLE
        findViewById<TextView>(R.id.scan_tv_take_more_tip).visibility = View.GONE
        findViewById<LinearLayout>(R.id.scan_rg_single_more).visibility = View.GONE
        // Sets the mask image and the shot limit for the card type; called last so the limit it
        // sets wins over anything above.
        updateSingleType(type)
    }

    /**
     * 显示通用提示对话框
     * 根据类型显示不同的提示信息
     * 
     * @param type 对话框类型（0：切换确认，1：单选，2：多选，3：返回确认，其他：退出确认）
     * @param childType 子类型
     */
    internal fun showCommonTipDialog(type: Int, childType: Int = 0) {
        // With shots taken, the action waits for confirmation; with none, it runs at once. Type 0
        // switches contentType to childType, 1/2 switch the tab, 3 leaves the card capture view,
        // and any other value finishes.
        if (photos.size > 0) {
            // Created once and reused; later calls only swap listeners and text.
            if (cardTipDialog == null) {
                cardTipDialog = ScanCommonTipDialog(this,"提示",if (type==0){
                    "切换将放弃已拍摄页面，确定切换吗？"
                }else{
                    "返回将放弃已拍摄页面，确认返回吗？"
                }, true, null)
            }
            cardTipDialog?.run {
                // The listener is replaced on every call, so it always acts on the latest type and
                // childType.
                setConfirmListener(object : ScanCommonTipDialog.ConfirmListener {
                    override fun onClick() {
                        when (type) {
                            1, 2 -> {
                                // aginOld discards the shots and returns to single, then the
                                // tapped tab is highlighted.
                                aginOld()
                                updateTabSelection(type)
                            }

                            3 -> {
                                aginOld()
                                // After the reset the multi tab stays selected and the capture bar
                                // is hidden, so the card-type list is shown again.
                                findViewById<RadioButton>(R.id.scan_rb_take_more).isSelected = true
                                findViewById<LinearLayout>(R.id.scan_ly_camera).visibility =
                                    View.GONE
                            }

                            0 -> {
                                // 切换功能类型
                                contentType = childType
                                // contentType is set before aginOld and showFunciton because both
                                // branch on the field rather than on childType.
                                aginOld()
                                showFunciton(childType)
                            }

                            else -> {
                                finish()
                            }
                        }
                    }
                })
                // Cancelling restores the highlight of the tab that was active; the shots are
                // kept.
                setCancelListener {
                    when (type) {
                        1 -> {
                            // 取消单选，恢复多选
                            updateTabSelection(2)
                        }

                        2 -> {
                            // 取消多选，恢复单选
                            updateTabSelection(1)
                        }
                    }
                }

                // The text is set after show, so it replaces whatever the reused dialog showed
                // before.
                show()
                setContent(if (type != 0) {
                    "返回将放弃已拍摄页面，确认返回吗？"
                }else{
                    "切换将放弃已拍摄页面，确定切换吗？"
                })
            }
        } else {
            // Same actions as the confirm branch, without asking, because there is nothing to
            // lose.
            when (type) {
                1, 2 -> {
                    updateTabSelection(type)
                    showToast(if (type == 1) "启用单张拍摄" else "启用多张拍摄")
                }

                3 -> {
                    aginOld()
                    findViewById<RadioButton>(R.id.scan_rb_take_more).isSelected = true
                    findViewById<LinearLayout>(R.id.scan_ly_camera).visibility = View.GONE
                }

                0 -> {
                    // 切换功能类型
                    contentType = childType
                    aginOld()
                    showFunciton(childType)
                }

                else -> {
                    finish()
                }
            }
        }
    }

    /**
     * 根据功能类型显示相应的UI
     * 设置不同功能模式下的UI状态
     * 
     * @param type 功能类型
     */
    internal fun showFunciton(type: Int) {
        // Branches on the contentType field, so callers set it before calling; the branches differ
        // in which capture bar, album button and card panel are shown.
        if (contentType == 0) {
            findViewById<ImageView>(R.id.scan_iv_cameta_light).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.scan_iv_cameta_gril).visibility = View.VISIBLE
            findViewById<FrameLayout>(R.id.scan_fy_more).visibility = View.INVISIBLE
            findViewById<LinearLayout>(R.id.scan_ly_camera).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.scan_ry_child_function).visibility = View.GONE
            findViewById<TextView>(R.id.scan_tv_card_back).visibility = View.GONE
            findViewById<TextView>(R.id.scan_album_button).visibility = View.VISIBLE
            findViewById<TextView>(R.id.scan_album_button_one).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.scan_layout_card_market).visibility = View.GONE
            findViewById<LinearLayout>(R.id.scan_ry_bottom_function).setBackgroundColor(Color.parseColor("#ffffff"))
            // A fresh document scan allows 20 shots and offers the selector; a retake uses the
            // caller's count instead.
            if (isAgain == 0) {
                numberTip = 20
                findViewById<LinearLayout>(R.id.scan_rg_single_more).visibility = View.VISIBLE
            } else {
                numberTip = isSelectorNumber
                // Only isAgain == 1 hides the selector and forces single mode; other non-zero
                // values keep the choice.
                if (isAgain != 1) {
                    findViewById<LinearLayout>(R.id.scan_rg_single_more).visibility = View.VISIBLE
                } else {
                    findViewById<LinearLayout>(R.id.scan_rg_single_more).visibility = View.GONE
                    findViewById<TextView>(R.id.scan_rb_take_single).isSelected = true
                    findViewById<RadioButton>(R.id.scan_rb_take_more).isSelected = false
                }
            }
        } else if (contentType == 1) {
            findViewById<ImageView>(R.id.scan_iv_cameta_light).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.scan_iv_cameta_gril).visibility = View.VISIBLE
            findViewById<FrameLayout>(R.id.scan_fy_more).visibility = View.INVISIBLE
            findViewById<RecyclerView>(R.id.scan_ry_child_function).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.scan_ly_camera).visibility = View.GONE
            findViewById<TextView>(R.id.scan_tv_card_back).visibility = View.GONE
            findViewById<TextView>(R.id.scan_album_button).visibility = View.VISIBLE
            findViewById<TextView>(R.id.scan_album_button_one).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.scan_layout_card_market).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.scan_ry_bottom_function).setBackgroundColor(Color.parseColor("#f5f5f5"))
            // The card types come back through the cardTypeList observer in startObserve.
            viewModel!!.loadCardTypes()
        } else {
            findViewById<ImageView>(R.id.scan_iv_cameta_light).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.scan_iv_cameta_gril).visibility = View.VISIBLE
            findViewById<FrameLayout>(R.id.scan_fy_more).visibility = View.INVISIBLE
            findViewById<LinearLayout>(R.id.scan_ly_camera).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.scan_ry_child_function).visibility = View.GONE
            findViewById<TextView>(R.id.scan_tv_card_back).visibility = View.GONE
            findViewById<TextView>(R.id.scan_album_button).visibility = View.VISIBLE
            findViewById<TextView>(R.id.scan_album_button_one).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.scan_layout_card_market).visibility = View.GONE
            findViewById<LinearLayout>(R.id.scan_ry_bottom_function).setBackgroundColor(Color.parseColor("#ffffff"))
            // Other types never show the selector, so they shoot in single mode unless a tab was
            // already set to multi.
            if (isAgain == 1) {
                numberTip = isSelectorNumber
                findViewById<LinearLayout>(R.id.scan_rg_single_more).visibility = View.GONE
                findViewById<TextView>(R.id.scan_rb_take_single).isSelected = true
                findViewById<RadioButton>(R.id.scan_rb_take_more).isSelected = false
            } else {
                numberTip = 20
                findViewById<LinearLayout>(R.id.scan_rg_single_more).visibility = View.GONE
            }
        }
    }

    /**
     * 显示多张拍摄数量
     * 更新多张拍摄模式下的UI状态，显示已拍摄数量
     */
    private fun showMorePhoto() {
        // Shows the count, and loads the most recent path as the thumbnail only when the list is
        // not empty, which keeps the index in range.
        findViewById<TextView>(R.id.scan_tv_phone_number).text = "${photos.size}"
        if (photos.size > 0) {
            Glide.with(this).load(photos[photos.size - 1])
                .into(findViewById<ImageView>(R.id.scan_iv_top_phone))
        }

    }

    /**
     * 添加卡证市场流程
     * 显示提示对话框并初始化卡证市场UI
     * @param car 证件类型
     */

    private fun addcardMarket(car: String) {
        // Stored before the dialog, so the confirm action's aginOld can redraw the card mask for
        // this type.
        cardType = car
        if (commonTipDialog == null) {
            // Built once; later calls show the same dialog with a new confirm listener.
            commonTipDialog = ScanCommonTipDialog(this,"","与打印A4纸扫描相同，可直接用于开户申请、事务办理",false, "开始制作")
        }
        commonTipDialog?.setConfirmListener(object : ScanCommonTipDialog.ConfirmListener {
            override fun onClick() {
                // 恢复单张模式
                aginOld(isShowBack = true)
                findViewById<LinearLayout>(R.id.scan_ly_camera).visibility = View.VISIBLE
                findViewById<TextView>(R.id.scan_tv_card_back).visibility = View.VISIBLE
            }
        })
        commonTipDialog?.show()
    }

    /**
     * 更新Tab选择状态
     * 根据选择的标识更新UI
     * 
     * @param flag 选择标识（1：单张拍摄，其他：多张拍摄）
     */
    private fun updateTabSelection(flag: Int) {
        // Changes only the tab selection and colours; it does not touch the shot list, so callers
        // reset photos first when needed.
        if (flag == 1) {
            findViewById<TextView>(R.id.scan_rb_take_single).isSelected = true
            findViewById<RadioButton>(R.id.scan_rb_take_more).isSelected = false
            findViewById<TextView>(R.id.scan_rb_take_single).setTextColor(Color.parseColor("#333333"))
            findViewById<TextView>(R.id.scan_rb_take_single)
                .setBackgroundResource(R.drawable.shape_fff_15)
            findViewById<RadioButton>(R.id.scan_rb_take_more).setTextColor(Color.parseColor("#ffffff"))
            findViewById<RadioButton>(R.id.scan_rb_take_more).setBackgroundResource(R.color.transparent)
        } else {

            findViewById<RadioButton>(R.id.scan_rb_take_more).isSelected = true
            findViewById<TextView>(R.id.scan_rb_take_single).isSelected = false
            findViewById<RadioButton>(R.id.scan_rb_take_more).setTextColor(Color.parseColor("#333333"))
            findViewById<RadioButton>(R.id.scan_rb_take_more)
                .setBackgroundResource(R.drawable.shape_fff_15)
            findViewById<TextView>(R.id.scan_rb_take_single).setTextColor(Color.parseColor("#ffffff"))
            findViewById<TextView>(R.id.scan_rb_take_single).setBackgroundResource(R.color.transparent)
        }
    }

    @SuppressLint("CheckResult")
    private fun checkAndRequestPermission2() {
        // After storage permission is granted, OpenAlbumAction runs inside loadInter; picked
        // images come back as request 700 with result 701 in onActivityResult.
        ensureStoragePermission(
            PermissionUtil.getStoragePermissions(),
            PermissionType.storageRequestCode()
        ) {
            // The album gets the content type (and, when retaking, the caller's count as its limit).
            loadInter(OpenAlbumAction(this))
        }
    }

    /**
     * 根据证件类型更新单个类型的UI
     * 设置不同证件类型的特殊UI状态和提示信息
     * 
     * @param type 证件类型
     */
    private fun updateSingleType(type: String) {
        // Sets the limit and the mask per card type; an unknown type leaves both unchanged. For
        // example, "身份证" sets limit 2 and the back-side mask, and takePicture swaps to the front
        // mask after the first shot.
        when (type) {
            "银行卡" -> {
                numberTip = 20
                findViewById<TextView>(R.id.scan_tv_number).run {
                    visibility = View.GONE
                }
                findViewById<ImageView>(R.id.scan_iv_market)
                    .setImageResource(R.mipmap.ic_bank_market)
            }

            "护照" -> {
                numberTip = 20
                findViewById<TextView>(R.id.scan_tv_number).run {
                    visibility = View.GONE
                }
                findViewById<ImageView>(R.id.scan_iv_market).setImageResource(R.mipmap.ic_huhzao_one)
            }

            "卡证" -> {
                numberTip = 20
                findViewById<TextView>(R.id.scan_tv_number).run {
                    visibility = View.GONE
                }
                findViewById<ImageView>(R.id.scan_iv_market)
                    .setImageResource(R.mipmap.ic_hukou_three)
            }

            "户口本" -> {
                numberTip = 20
                findViewById<TextView>(R.id.scan_tv_number).run {
                    visibility = View.GONE
                }
                findViewById<ImageView>(R.id.scan_iv_market)
                    .setImageResource(R.mipmap.ic_hukou_three)
            }

            "驾驶证" -> {
                numberTip = 20
                findViewById<TextView>(R.id.scan_tv_number).run {
                    visibility = View.GONE
                }
                findViewById<ImageView>(R.id.scan_iv_market)
                    .setImageResource(R.mipmap.ic_jiashi_one)
            }

            "行驶证" -> {
                numberTip = 20
                findViewById<TextView>(R.id.scan_tv_number).run {
                    visibility = View.GONE
                }
                findViewById<ImageView>(R.id.scan_iv_market)
                    .setImageResource(R.mipmap.ic_jiashi_one)
            }

            "户口本(双拍)" -> {
                numberTip = 2
                findViewById<TextView>(R.id.scan_tv_number).run {
                    visibility = View.GONE
                }
                findViewById<ImageView>(R.id.scan_iv_market).setImageResource(R.mipmap.ic_hukou_one)
            }

            "卡证(双拍)" -> {
                // The only type whose counter text is shown, so the user sees "1/2" after the
                // first side.
                numberTip = 2
                findViewById<TextView>(R.id.scan_tv_number).run {
                    visibility = View.VISIBLE
                }
                findViewById<ImageView>(R.id.scan_iv_market)
                    .setImageResource(R.mipmap.ic_hukou_three)
            }

            "身份证" -> {
                numberTip = 2
                findViewById<TextView>(R.id.scan_tv_number).run {
                    visibility = View.GONE
                }
                findViewById<ImageView>(R.id.scan_iv_market).setImageResource(R.mipmap.ic_card_id_back)
            }
        }


        // A retake with isAgain == 1 hides the selector and forces single mode here too, because
        // showCardMarket selected multi.
        if (isAgain == 1) {
            findViewById<LinearLayout>(R.id.scan_rg_single_more).visibility = View.GONE
            findViewById<TextView>(R.id.scan_rb_take_single).isSelected = true
            findViewById<RadioButton>(R.id.scan_rb_take_more).isSelected = false
        }
        // Overrides the per-type limit. For example, isSelectorNumber = 1 makes one shot end
        // capture even for "身份证".
        if (isAgain != 0) {
            numberTip = isSelectorNumber
        }

    }

    /**
     * 初始化视图组件
     * 绑定点击事件和其他视图相关的初始化
     * 
     * @param savedInstanceState 保存的实例状态
     */


    override fun initView(savedInstanceState: Bundle?) {
        // initData3 has to run before loadFunctions, which needs the isAgain and contentType that
        // it reads from the intent.
        ImmersiveHelper.fitStatusBar(this, findViewById<View>(R.id.scan_ly_top_title))
        initData3()
        viewModel!!.loadFunctions(isAgain, contentType)
        // 返回按钮点击事件
        findViewById<ImageView>(R.id.scan_iv_back).setOnClickListener {
            onBackClick(it)
        }
        
        // 网格线开关事件
        findViewById<ImageView>(R.id.scan_iv_cameta_gril).isSelected = false
        findViewById<ImageView>(R.id.scan_iv_cameta_gril).setOnClickListener {
            onGrilClick(it)
        }

        // 闪光灯开关事件
        findViewById<ImageView>(R.id.scan_iv_cameta_light).setOnClickListener {
            onLightClick(it)
        }

        // 单张拍摄模式选择事件
        findViewById<TextView>(R.id.scan_rb_take_single).setOnClickListener {
            onSingleClick(it)
        }
        
        // 多张拍摄模式选择事件
        findViewById<RadioButton>(R.id.scan_rb_take_more).setOnClickListener {
            onMoreClick(it)
        }
        
        // 相册按钮点击事件
        ClickHelper.setOnClick(findViewById<TextView>(R.id.scan_album_button), object : ClickHelper.ClickCallback {
            // Opens the general album after the storage permission check.
            override fun onClick() {
                checkAndRequestPermission2()
            }
        })
        
        // 证件模式下的相册按钮点击事件
        ClickHelper.setOnClick(findViewById<TextView>(R.id.scan_album_button_one), object : ClickHelper.ClickCallback {
            override fun onClick() {
                // The card album path uses ensureTypedPermission with the storage permissions and
                // runs LoadInterstitialAction once access is granted.
                ensureTypedPermission(
                    1,
                    PermissionUtil.getStoragePermissions()
                ) {
                    // The card album limits the pick by the card type (2 for two-sided cards).
                    LoadInterstitialAction(this@ScanCameraNewActivity)()
                }
            }
        })
        
        // 下一步按钮点击事件
        ClickHelper.setOnClick(findViewById<RoundTextView>(R.id.scan_tv_more_next), object : ClickHelper.ClickCallback {
            override fun onClick() {
                // Ends multi-shot capture early with the shots taken so far.
                this@ScanCameraNewActivity.loadInter {
                    toPreview()
                }
            }
        })

        // 返回按钮点击事件
        ClickHelper.setOnClick(findViewById<TextView>(R.id.scan_tv_card_back), object : ClickHelper.ClickCallback {
            override fun onClick() {
                showCommonTipDialog(3)
            }
        })

        // 拍照按钮点击事件
        ClickHelper.setOnClick(findViewById<ImageView>(R.id.scan_take_photo_button), object : ClickHelper.ClickCallback {
            override fun onClick() {
                // Checks the permission on every tap, because it can be revoked while the screen
                // is open.
                if (ContextCompat.checkSelfPermission(
                        this@ScanCameraNewActivity,
                        Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    takePhoto()
                } else {
                    checkAndRequestPermission()
                }

            }

        })

        // 证件类型选择事件
        cardTypeAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            // Only taps on the card background view change the selection.
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                when (view.id) {
                    R.id.scan_iv_card_bg -> {
                        this@ScanCameraNewActivity.loadInter {}

                        // 单选模式，更新选择状态
                        if (isAgain == 0) {
                            // Selection is locked while retaking, so the preselected type cannot
                            // be changed.
                            cardTypeAdapter.selectSingle(position)
                            // The item's type must be non-null, or !! throws here.
                            cardType = cardTypeAdapter.data[position].type!!
                            // 更新UI显示
                            aginOld()
                            findViewById<LinearLayout>(R.id.scan_ly_camera).visibility =
                                View.VISIBLE
                            // 更新后续UI
                            findViewById<TextView>(R.id.scan_tv_card_back).visibility = View.VISIBLE
                        }
                    }
                }
            }
        })
    }

    override fun setContentLayout(): Int {
        return R.layout.activity_scan_camera_new
    }

    override fun startObserve() {
        // Observers run only after the view model has loaded, so UI that depends on the lists is
        // built here rather than in initView.
        val scanViewModel = viewModel!!
        // The list's contents are not read here; any non-null list re-applies the UI for the
        // current contentType.
        scanViewModel.functionList.observe(this) { list ->
            if (list != null) {
                showFunciton(-1)
            }
        }
        scanViewModel.cardTypeList.observe(this) { list ->
            if (list != null) {
                // Attaching the adapter here means the card list appears only once types are
                // loaded.
                findViewById<RecyclerView>(R.id.scan_ry_child_function).adapter = cardTypeAdapter
                cardTypeAdapter.setNewInstance(list)
                if (isAgain == 0) {
                    // A fresh entry starts with the first card type, which assumes the list has at
                    // least one item.
                    addcardMarket(cardTypeAdapter.data[0].type!!)
                } else {
                    cardType?.let { type ->
                        // 按证件类型定位列表中的选中项
                        val position = when (type) {
                            "卡证(双拍)" -> 8
                            "卡证" -> 7
                            "护照" -> 4
                            "户口本" -> 2
                            "行驶证" -> 6
                            "身份证" -> 1
                            "银行卡" -> 0
                            "驾驶证" -> 5
                            "户口本(双拍)" -> 3
                            else -> 0
                        }
                        cardTypeAdapter.selectSingle(position)
                        // The back button stays hidden during a retake, because the type cannot be
                        // changed.
                        showCardMarket(type, false)
                    }
                }
            }
        }
    }

    /**
     * 处理Activity结果回调
     * 处理从相册选择或其他Activity返回的结果
     * 
     * @param requestCode 请求码
     * @param resultCode 结果码
     * @param data 返回的Intent数据
     */

    @SuppressLint("SuspiciousIndentation", "UseRequireInsteadOfGet")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request 799 asks for the camera again; request 700 with result 701 brings album picks;
        // result 999 goes on to ScanSaveActivity; result 599 closes the screen. Any exception
        // thrown during handling is caught here, so the screen stays open.
        try {
            super.onActivityResult(requestCode, resultCode, data)
            if (requestCode == 799) {
                checkAndRequestPermission()
            }

            if (requestCode == 700 && resultCode == 701 && data != null) {
                val bean: ScanPhotoBean? = data.getParcelableExtra("photos")
                // A retake hands the album pick straight back to the caller with 601 instead of
                // opening the preview.
                if (isAgain != 0) {
                    val intent = Intent()
                    intent.putExtra("photos", bean)
                    setResult(601, intent)
                    finish()
                } else {
                    startActivityForResult(
                        Intent(this, ScanPhotoPreviewActivity::class.java).putExtra(
                            "photos",
                            bean
                        ).putExtra(
                            "contentType", contentType
                        ).putExtra("cardType", cardType),
                        998
                    )
                    // Reset after launching, so the screen is empty when the preview returns.
                    aginOld()
                }

            }
            if (resultCode == 999) {
                // 保存拍摄的照片并启动保存Activity
                when (contentType) {
                    // These content types save without a card type; a null intent leaves the
                    // screen open.
                    0, 2, 4 -> {

                        if (data == null) return
                        val bean: ScanPhotoBean? = data.getParcelableExtra("photos")
                        val intent =
                            Intent(this, ScanSaveActivity::class.java).putExtra(
                                "photos",
                                bean
                            ).putExtra(
                                "contentType", contentType
                            )
                        startActivity(intent)
                        finish()

                    }

                    1 -> {
                        if (data == null) return

                        // Card mode also passes cardType so the save screen knows which card was
                        // captured.
                        val bean: ScanPhotoBean? = data.getParcelableExtra("photos")

                        val intent =
                            Intent(this, ScanSaveActivity::class.java).putExtra(
                                "photos",
                                bean
                            ).putExtra(
                                "contentType", contentType
                            ).putExtra(
                                "cardType", cardType
                            )
                        startActivity(intent)
                        finish()
                    }

                    // These types finish without opening the save screen.
                    3, 5, 7, 8, 9 -> finish()
                }
            }
            if (resultCode == 599) {
                finish()
            }
        } catch (e: Exception) {

        }

    }

    /**
     * Goes through the same confirmation as the back icon, so shots are not lost without asking.
     */
    override fun onBackPressed() {
        showCommonTipDialog(4)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The executor is shut down after super.onDestroy, by which time the lifecycle-bound
        // camera has stopped.
        cameraExecutor.shutdown()
        displayManager.unregisterDisplayListener(displayListener)
        orientationEventListener.disable()
    }

    override fun onPause() {
        super.onPause()
        isResume = false
        isPaused = true
        // Releases the camera while in the background; onResume rebinds it.
        cameraProvider?.unbindAll()
    }

    override fun onResume() {
        super.onResume()
        isResume = true
        // Reopens the QR latch, so a scan that returns from the preview can produce a new result.
        isResult = true
        if (isPaused) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                startCamera()
            }
            isPaused = false
        }

    }

    override fun onStart() {
        super.onStart()
        // Rotation tracking runs from onStart; the listener is disabled only in onDestroy.
        orientationEventListener.enable()
    }

    override fun onStop() {
        super.onStop()
        isResume = false
    }

    /**
     * 拍照入口
     * 多张模式下达到数量上限时提示，否则执行拍照
     */
    private fun takePhoto() {
        // The limit applies only in multi mode. For example, with numberTip 20 and 20 paths
        // stored, a tap only shows the toast.
        if (findViewById<RadioButton>(R.id.scan_rb_take_more).isSelected) {
            if (photos.size == numberTip) {
                findViewById<LinearLayout>(R.id.scan_rg_single_more).visibility = View.GONE
                showToast("最多支持拍摄${numberTip}张")
                return
            }
        }
        // Single mode always captures, because the save callback ends capture after one shot.
        takePicture()
    }

    /**
     * 拍摄并保存图片，保存后更新拍摄状态
     */
    private fun takePicture() {
        // Does nothing if the shutter is pressed before bindCameraUseCases has built imageCapture.
        val imageCapture = imageCapture ?: return
        // Horizontal mirroring is off, so back-camera shots are stored as seen.
        val metadata = ImageCapture.Metadata()
        metadata.isReversedHorizontal = false
        // Names the file by the current time in milliseconds, so shots taken a millisecond or more
        // apart get different names.
        val file = FileUtils.getSaveFile(this, "${System.currentTimeMillis()}.png")
        val outputOptions = ImageCapture.OutputFileOptions.Builder(file).setMetadata(metadata).build()
        // The callback runs on cameraExecutor, so list and view changes are moved to the UI
        // thread.
        imageCapture.takePicture(outputOptions, cameraExecutor, object : ImageCapture.OnImageSavedCallback {
            override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                runOnUiThread {
                    photos.add(file.absolutePath)
                    // Ends capture when the limit is reached or single mode is active. For
                    // example, a single shot opens the preview at once; in multi mode with limit
                    // 2, the second shot does.
                    if (photos.size == numberTip || findViewById<TextView>(R.id.scan_rb_take_single).isSelected) {
                        toPreview()
                        if (contentType == 1) {
                            findViewById<LinearLayout>(R.id.scan_rg_single_more).visibility = View.GONE
                        }
                    } else {
                        // Swaps the mode selector for the "next" and thumbnail controls while more
                        // shots are expected.
                        findViewById<TextView>(R.id.scan_tv_take_more_tip).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.scan_rb_take_single).visibility = View.GONE
                        findViewById<RadioButton>(R.id.scan_rb_take_more).visibility = View.GONE
                        findViewById<FrameLayout>(R.id.scan_fy_more).visibility = View.VISIBLE
                        if (contentType == 1) {
                            findViewById<TextView>(R.id.scan_album_button_one).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.scan_rg_single_more).visibility = View.VISIBLE
                            // The counter is reset and hidden here; only "卡证(双拍)" shows it again
                            // below.
                            findViewById<TextView>(R.id.scan_tv_number).text = "0/2"
                            findViewById<TextView>(R.id.scan_tv_number).visibility = View.GONE
                            // 双面证件拍满两张后直接进入预览
                            if ((cardType == "身份证" || cardType == "户口本(双拍)" || cardType == "卡证(双拍)")
                                && photos.size == 2
                            ) {
                                // Reached only when numberTip is not 2 (for example when a retake
                                // set it from isSelectorNumber); the second side still ends
                                // capture.
                                toPreview()
                            } else if (cardType == "身份证" && photos.size == 1) {
                                // After the first side, the mask switches to the other side of the
                                // card.
                                findViewById<ImageView>(R.id.scan_iv_market).setImageResource(R.mipmap.ic_card_id_font)
                            } else if (cardType == "户口本(双拍)" && photos.size == 1) {
                                findViewById<ImageView>(R.id.scan_iv_market).setImageResource(R.mipmap.ic_hukou_four)
                            } else if (cardType == "卡证(双拍)" && photos.size == 1) {
                                findViewById<TextView>(R.id.scan_tv_number).visibility = View.VISIBLE
                                findViewById<TextView>(R.id.scan_tv_number).text = "1/2"
                            }
                        }
                        // Refreshes the counter and thumbnail with the new path.
                        showMorePhoto()
                    }
                }
            }

            override fun onError(exception: ImageCaptureException) {
                // A failed capture adds no path, so the count is unchanged and the user can retry.
                Log.e("ComicCameraActivity", "Photo capture failed: ${exception.message}")
                exception.printStackTrace()
            }
        })
    }

    /**
     * 进入预览页面，或在再次拍摄时直接返回结果
     * @param qr 识别结果
     */
    private fun toPreview(qr: String? = null) {
        // Cleared first, so further QR results are ignored while leaving.
        isResume = false
        if (isAgain != 0) {
            // A retake returns only the paths; the caller supplies any title.
            val bean = ScanPhotoBean(photos)
            val intent = Intent()
            intent.putExtra("photos", bean)
            setResult(601, intent)
            finish()
        } else {
            val currentTimeMillis = System.currentTimeMillis()
            // The title depends on contentType; unlisted types get an empty title, so the name is
            // just the formatted date.
            val title = when (contentType) {
                0 -> "文档扫描"
                1 -> "电子证件"
                7 -> "车辆合格证识别"
                8 -> "地标识别"
                9 -> "文字识别"
                else -> ""
            }
            // The name is the title followed by the formatted capture time, and a missing card
            // type becomes an empty string.
            val bean = ScanPhotoBean(
                photos,
                title,
                title + DateUtils.convertMsToDate1(currentTimeMillis),
                cardType ?: "",
                0,
                currentTimeMillis
            )
            // The bean keeps the old list because aginOld assigns a new one instead of clearing
            // it.
            aginOld()
            startActivityForResult(
                Intent(this, ScanPhotoPreviewActivity::class.java).putExtra("photos", bean)
                    .putExtra("contentType", contentType).putExtra("cardType", cardType),
                998
            )
        }
    }

    /**
     * 启动相机
     * 初始化相机提供者并绑定用例
     */
    @SuppressLint("UnsafeOptInUsageError")
    private fun startCamera() {
        // Getting the provider is asynchronous; binding runs on the main executor when the future
        // completes.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        cameraProviderFuture.addListener({
            bindCameraUseCases(cameraProviderFuture)
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * 绑定相机用例
     * 配置预览、图片捕获和图片分析用例
     * @param cameraProviderFuture 相机提供者Future
     */
    private fun bindCameraUseCases(cameraProviderFuture: ListenableFuture<ProcessCameraProvider>) {
        // 获取相机提供者
        cameraProvider = try {
            // Called from the completion listener, so get returns without waiting; failures show a
            // toast and leave the camera unbound.
            cameraProviderFuture.get()
        } catch (e: InterruptedException) {
            showToast("启动相机失败")
            return
        } catch (e: ExecutionException) {
            showToast("启动相机失败")
            return
        }

        // Falls back to ROTATION_0 when the view is not attached yet and has no display.
        val rotation = findViewById<PreviewView>(R.id.scan_camera_view)?.display?.rotation
            ?: Surface.ROTATION_0

        // 获取CameraProvider
        val cameraProvider = cameraProvider ?: throw IllegalStateException("Camera initialization failed.")


        // 配置预览用例
        preview = Preview.Builder().run {
            setTargetRotation(rotation)
            // A portrait target size; CameraX picks a supported resolution close to it.
            setTargetResolution(Size(1080, 1920))
            build()
        }

        // 配置图片捕获用例
        imageCapture = ImageCapture.Builder().run {
            setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
            // Carries the current flash choice into each rebind.
            setFlashMode(flashMode)
            setTargetRotation(rotation)
            setTargetResolution(Size(1080, 1920))
            build()
        }

        // 配置图片分析用例
        val imageAnalyzer = ImageAnalysis.Builder().run {
            setTargetResolution(Size(1080, 1920))
            setTargetRotation(rotation)
            build()
        }.apply {
            // Only QR mode uses BarcodeAnalyzer, which reports results to onResult2; the other
            // modes use analyzeImage.
            if (contentType == 9) {
                // 二维码识别模式
                setAnalyzer(cameraExecutor, BarcodeAnalyzer(::onResult2))
                isQr = true
            } else {
                // 图像分析模式
                setAnalyzer(cameraExecutor) { image -> analyzeImage(image) }
                isQr = false
            }
        }

        // 解绑所有相机用例
        cameraProvider.unbindAll()

        // 绑定相机用例
        try {
            // Bound to this activity's lifecycle; the unbindAll just before drops use cases from
            // an earlier start, since startCamera runs again after each pause.
            cameraProvider.bindToLifecycle(
                this,
                CameraSelector.DEFAULT_BACK_CAMERA,
                preview,
                imageCapture,
                imageAnalyzer
            )
            // Use the camera object to link our preview use case with the view
            preview?.setSurfaceProvider(findViewById<PreviewView>(R.id.scan_camera_view)?.surfaceProvider)
        } catch (exc: Exception) {
            // A bind failure is only logged; imageCapture is built but unbound, so the shutter
            // takes no picture.
            Log.e("ComicCameraActivity", "Failed to bind use cases", exc)
        }
    }

    /**
     * 分析图像
     * @param image 要分析的图像对象
     */
    private fun analyzeImage(image: ImageProxy) {
        // Closing each frame lets ImageAnalysis deliver the next one; an unclosed frame would stop
        // further analysis.
        image.close()
    }




}
