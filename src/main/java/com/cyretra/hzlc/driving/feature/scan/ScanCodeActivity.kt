/*
 * Runs a camera screen that reads QR codes or one-dimensional barcodes, either live from the back
 * camera or from an image picked in another screen. CameraX feeds frames to an analyzer on a
 * single background thread. The analyzer lets at most one frame through per 200 ms, maps the
 * on-screen scan frame into image coordinates for the frame's rotation, and sends the frame to the
 * ML Kit scanner chosen by scanType. The first code whose corners all fall inside that frame goes
 * to handleScanResult, which clears isScanning, opens the result screen through loadFull and
 * finishes. Picked images come back through onActivityResult: they are decoded on the IO
 * dispatcher and scanned on the main thread without the frame check.
 */
package com.cyretra.hzlc.driving.feature.scan

import android.content.Intent
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.Surface
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceOrientedMeteringPointFactory
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import app.util.loadFull
import app.util.loadInter
import app.scan.vm.ScanMessages
import app.permission.notice.ClickHelper
import app.permission.notice.ImmersiveHelper
import app.permission.notice.PermissionUtil

import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

import com.cyretra.hzlc.driving.R
import com.cyretra.hzlc.driving.base.BaseActivity
import com.cyretra.hzlc.driving.feature.scan.widget.ScanFrameView
import com.cyretra.hzlc.driving.view.TitleView

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * isScanning, scanType and lastAnalyzedTimestamp are read on the analyzer's executor thread and
 * written from click handlers and scanner listeners.
 */
class ScanCodeActivity : BaseActivity() {
    companion object {
        const val TAG = "SCAN_ACTION"
        /**
         * Reference ratios against which aspectRatio measures the screen to pick a CameraX target
         * ratio.
         */
        const val ASPECT_RATIO_4_3 = 4.0 / 3.0
        const val ASPECT_RATIO_16_9 = 16.0 / 9.0
    }

    /**
     * Assigned only when the provider future completes in startCamera; a bind attempted earlier
     * throws inside bindCameraUseCases' try block and is only logged.
     */
    private lateinit var cameraProvider: ProcessCameraProvider
    /**
     * Set only after a successful bind, so toggleFlash's null-safe torch call does nothing before
     * the first bind completes.
     */
    private var camera: Camera? = null
    /**
     * Replaced with a new use case on every bindCameraUseCases call.
     */
    private var imageAnalyzer: ImageAnalysis? = null
    /**
     * Time of the last frame let through the throttle; written and read only inside the analyzer.
     */
    private var lastAnalyzedTimestamp = 0L

    /**
     * Flipped on each flash click; it decides both the torch request and the button icon.
     */
    private var isFlashOn = false
    /**
     * A single thread, so frames are analyzed one at a time in arrival order; it is shut down in
     * onDestroy.
     */
    private val cameraExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * Gate for results: handleScanResult sets it false so the first accepted code wins, and
     * updateScanMode sets it true again.
     */
    private var isScanning = true
    /**
     * Minimum gap between analyzed frames; at about 30 fps, roughly one frame in six passes.
     */
    private val SCAN_INTERVAL = 200L  // 扫描间隔(ms)
    
    private val TYPE_QRCODE:Int=1
    private val TYPE_BARCODE:Int=2
    /**
     * Starts from the scanType intent extra and changes on type-button clicks; it picks the
     * scanner per frame and the filter for picked images.
     */
    private var scanType:Int=TYPE_QRCODE

    // 二维码扫描器
    private val qrScanner = BarcodeScanning.getClient(
        BarcodeScannerOptions.Builder()
            .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
            .build()
    )
    // 条形码扫描器
    private val barcodeScanner = BarcodeScanning.getClient(
        BarcodeScannerOptions.Builder()
            .setBarcodeFormats(
                Barcode.FORMAT_CODE_128,
                Barcode.FORMAT_CODE_39,
                Barcode.FORMAT_CODE_93,
                Barcode.FORMAT_CODABAR,
                Barcode.FORMAT_EAN_13,
                Barcode.FORMAT_EAN_8,
                Barcode.FORMAT_ITF,
                Barcode.FORMAT_UPC_A,
                Barcode.FORMAT_UPC_E
            )
            .build()
    )

    /**
     * Layout inflated by BaseActivity for this screen.
     */
    override fun setContentLayout(): Int = R.layout.activity_scan_code

    override fun initData() {
    }

    /**
     * Sets up the title bar first, then reads the intent extras, then wires the buttons and starts
     * the camera, so scanType is known before any frame is analyzed.
     */
    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TitleView>(R.id.scan_ly_title).apply {
            ImmersiveHelper.applyTitleBar(this@ScanCodeActivity, this)
            ImmersiveHelper.setImmersive(this@ScanCodeActivity, true)
        }

        intent?.apply {
            val title=this.getStringExtra("scanTitle")
            // With no title the type switch stays visible and the QR button is preselected; with a
            // title the title replaces the default and the switch is hidden.
            if(title.isNullOrEmpty()){ //无标题,需要切换扫码类型
                findViewById<TextView>(R.id.scan_btnQrCode).isSelected=true
            }else{
                findViewById<TitleView>(R.id.scan_ly_title).title=title
                findViewById<RelativeLayout>(R.id.scan_ly_type).visibility=View.GONE
            }
            // Falls back to TYPE_QRCODE when the extra is absent.
            this@ScanCodeActivity.scanType=this.getIntExtra("scanType",TYPE_QRCODE)

            findViewById<TextView>(R.id.scan_btnBarcode).isSelected=scanType==TYPE_BARCODE
        }

        initViews()
        startCamera()
    }

    /**
     * Each button action runs inside loadInter, so the mode change or torch toggle happens only
     * once that call invokes the block.
     */
    private fun initViews() {
        findViewById<TextView>(R.id.scan_btnQrCode).setOnClickListener {
            loadInter {
                scanType=TYPE_QRCODE
                updateScanMode()
            }
        }
        findViewById<TextView>(R.id.scan_btnBarcode).setOnClickListener {
            loadInter {
                scanType=TYPE_BARCODE
                updateScanMode()
            }
        }
        findViewById<ImageView>(R.id.scan_btnFlash).setOnClickListener {
            loadInter {
                toggleFlash()
            }
        }

        val albumButton = findViewById<ImageView>(R.id.scan_btnAlbum)
        // The album flow requests storage permissions, then runs loadInter, then starts
        // ImageTypeScanActivity with request code 1000, which onActivityResult matches.
        ClickHelper.setClickCallback(albumButton, object : ClickHelper.ClickCallback {
            override fun onClick() {
                this@ScanCodeActivity.ensureTypedPermission(
                    1,
                    PermissionUtil.getStoragePermissions()
                ) {
                    this@ScanCodeActivity.loadInter {
                        startActivityForResult(
                            Intent(
                                this@ScanCodeActivity,
                                ImageTypeScanActivity::class.java
                            ), 1000
                        )
                    }
                }

            }

        })
    }

    /**
     * The listener runs on the main executor, so the provider is assigned and the first bind
     * happens on the UI thread.
     */
    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener({
            cameraProvider = cameraProviderFuture.get()
            bindCameraUseCases()
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * The flag flips before the torch call, so the icon still changes while camera is null and
     * only the torch request is skipped.
     */
    fun toggleFlash() {
        try {
            isFlashOn = !isFlashOn
            camera?.cameraControl?.enableTorch(isFlashOn)

            findViewById<ImageView>(R.id.scan_btnFlash).setImageResource(
                if (isFlashOn) R.mipmap.ic_camera_light
                else R.mipmap.ic_camera_light_close
            )
        } catch (e: Exception) {
            Log.e(TAG, "Failed to toggle flash: ${e.message}")
            showShort("闪光灯控制失败")
        }
    }

    /**
     * Re-arms isScanning and rebinds, which builds a new analyzer and unbinds the old one; the
     * button highlights then follow scanType.
     */
    fun updateScanMode() {
        isScanning = true
        bindCameraUseCases()


        findViewById<TextView>(R.id.scan_btnQrCode).isSelected=scanType==TYPE_QRCODE
        findViewById<TextView>(R.id.scan_btnBarcode).isSelected=scanType==TYPE_BARCODE
    }

    /**
     * Divides the long side by the short side and returns the closer CameraX ratio, with ties
     * going to 4:3. For 1080x2400 the ratio is 2.22: its distance to 1.333 is 0.889 and to 1.778
     * is 0.444, so the result is 16:9. For 1200x1600 the ratio is 1.333, giving 4:3.
     */
    private fun aspectRatio(width: Int, height: Int): Int {
        val previewRatio = max(width, height).toDouble() / min(width, height)
        return if (abs(previewRatio - ASPECT_RATIO_4_3) <= abs(previewRatio - ASPECT_RATIO_16_9)) {
            AspectRatio.RATIO_4_3
        } else {
            AspectRatio.RATIO_16_9
        }
    }



    /**
     * Measures the window, builds a preview and an analysis use case with the same ratio and
     * rotation, rebinds them to the back camera, turns the torch off, requests a centre autofocus
     * and attaches the preview surface.
     */
    private fun bindCameraUseCases() {
        // On Android 11 and later the window bounds come from currentWindowMetrics; older versions
        // read the display's real metrics.
        val metrics = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11+ 使用新的 API
            val windowMetrics = windowManager.currentWindowMetrics
            DisplayMetrics().apply {
                widthPixels = windowMetrics.bounds.width()
                heightPixels = windowMetrics.bounds.height()
            }
        } else {
            @Suppress("DEPRECATION")
            windowManager.defaultDisplay.let { display ->
                DisplayMetrics().apply {
                    @Suppress("DEPRECATION")
                    display.getRealMetrics(this)
                }
            }
        }

        val screenAspectRatio = aspectRatio(metrics.widthPixels, metrics.heightPixels)
        // Both use cases get the same target rotation, so frame rotationDegrees and the preview
        // agree.
        val rotation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            display?.rotation ?: Surface.ROTATION_0
        } else {
            @Suppress("DEPRECATION")
            windowManager.defaultDisplay.rotation
        }

        val preview = Preview.Builder()
            .setTargetAspectRatio(screenAspectRatio)
            .setTargetRotation(rotation)
            .build()

        // KEEP_ONLY_LATEST drops queued frames while one is being analyzed, so slow ML Kit calls
        // never build up a backlog.
        imageAnalyzer = ImageAnalysis.Builder()
            .setTargetAspectRatio(screenAspectRatio)
            .setTargetRotation(rotation)
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
            .apply {
                setAnalyzer(cameraExecutor, createAnalyzer())
            }

        try {
            // Removes all earlier use cases, including the previous analyzer, so a rebind from
            // updateScanMode replaces them instead of adding to them.
            cameraProvider.unbindAll()

            val cameraSelector = CameraSelector.Builder()
                .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                .build()

            // Binding to this activity lets CameraX open and close the camera with the activity
            // lifecycle.
            val camera = cameraProvider.bindToLifecycle(
                this,
                cameraSelector,
                preview,
                imageAnalyzer
            )

            // 关闭闪光灯
            camera.cameraControl.enableTorch(false)

            // 自动对焦
            val autoFocusPoint = SurfaceOrientedMeteringPointFactory(
                findViewById<PreviewView>(R.id.scan_previewView).width.toFloat(),
                findViewById<PreviewView>(R.id.scan_previewView).height.toFloat()
            )
                .createPoint(
                    findViewById<PreviewView>(R.id.scan_previewView).width.toFloat() / 2,
                    findViewById<PreviewView>(R.id.scan_previewView).height.toFloat()  / 2
                )

            // The point is the centre of the PreviewView in its own size space; it requests
            // autofocus only and cancels after 3 seconds.
            val af = FocusMeteringAction.Builder(autoFocusPoint)
                .addPoint(autoFocusPoint, FocusMeteringAction.FLAG_AF)
                .setAutoCancelDuration(3, TimeUnit.SECONDS)
                .build()

            camera.cameraControl.startFocusAndMetering(af)
            // Stored only after the focus call returns, so an exception leaves the previous camera
            // reference in place.
            this.camera = camera

            // The surface provider is attached after binding; the preview renders into
            // scan_previewView.
            preview.setSurfaceProvider(findViewById<PreviewView>(R.id.scan_previewView).surfaceProvider)
        } catch (e: Exception) {
            Log.e(TAG, "Use case binding failed", e)
        }
    }

    /**
     * Each bind creates a fresh analyzer object, but all of them share the activity's fields.
     */
    private fun createAnalyzer(): ImageAnalysis.Analyzer {
        return object : ImageAnalysis.Analyzer {
            @ExperimentalGetImage
            override fun analyze(imageProxy: ImageProxy) {
                // 控制分析频率
                val currentTimestamp = System.currentTimeMillis()
                // Every early return closes the proxy, because CameraX delivers no new frame while
                // one is open. Example: with the last frame at 1000 ms, a frame at 1150 ms (gap
                // 150) is dropped and one at 1210 ms is analyzed.
                if (currentTimestamp - lastAnalyzedTimestamp < SCAN_INTERVAL) {
                    imageProxy.close()
                    return
                }
                // The timestamp advances before the isScanning check, so paused frames still count
                // toward the interval.
                lastAnalyzedTimestamp = currentTimestamp

                if (!isScanning) {
                    imageProxy.close()
                    return
                }

                val mediaImage = imageProxy.image
                if (mediaImage != null) {
                    try {
                        // 获取取景框和预览参数
                        val previewView = findViewById<PreviewView>(R.id.scan_previewView)
                        // getFrameRect is treated as giving the scan frame in the PreviewView's
                        // pixel space.
                        val frameRect = findViewById<ScanFrameView>(R.id.scan_scanFrameView).getFrameRect()

                        // 1. 计算图像和预览界面的比例
                        val imageWidth = mediaImage.width.toFloat()
                        // These are the buffer dimensions before rotation, which is why the 90 and
                        // 270 cases swap the width and height terms.
                        val imageHeight = mediaImage.height.toFloat()
                        val previewWidth = previewView.width.toFloat()
                        val previewHeight = previewView.height.toFloat()

                        // 2. 获取旋转角度
                        val rotation = imageProxy.imageInfo.rotationDegrees

                        // 3. 计算考虑旋转后的缩放比例和裁剪信息
                        val scanRect = when (rotation) {
                            // Each edge maps by proportion only. Example with a 1080x1920 preview,
                            // a 1280x720 image and a frame of left 240, top 660, right 840, bottom
                            // 1260: 660/1920*1280=440, (1080-840)/1080*720=160, 1260/1920*1280=840
                            // and (1080-240)/1080*720=560, giving RectF(440,160,840,560).
                            90 -> RectF(
                                frameRect.top / previewHeight * imageWidth,         // 左边
                                (previewWidth - frameRect.right) / previewWidth * imageHeight,// 顶边
                                frameRect.bottom / previewHeight * imageWidth,      // 右边
                                (previewWidth - frameRect.left) / previewWidth * imageHeight // 底边
                            )
                            // Both axes are mirrored: each edge is measured from the opposite side
                            // of the preview.
                            180 -> RectF(
                                (previewWidth - frameRect.right) / previewWidth * imageWidth,  // 左边
                                (previewHeight - frameRect.bottom) / previewHeight * imageHeight, // 顶边
                                (previewWidth - frameRect.left) / previewWidth * imageWidth,   // 右边
                                (previewHeight - frameRect.top) / previewHeight * imageHeight  // 底边
                            )
                            // The 90-degree mapping with the mirroring moved to the other axis:
                            // image x comes from the distance to the preview bottom, and image y
                            // from the preview left.
                            270 -> RectF(
                                (previewHeight - frameRect.bottom) / previewHeight * imageWidth, // 左边
                                frameRect.left / previewWidth * imageHeight,        // 顶边
                                (previewHeight - frameRect.top) / previewHeight * imageWidth,    // 右边
                                frameRect.right / previewWidth * imageHeight        // 底边
                            )
                            else ->  RectF(
                                frameRect.left / previewWidth * imageWidth,
                                frameRect.top / previewHeight * imageHeight,
                                frameRect.right / previewWidth * imageWidth,
                                frameRect.bottom / previewHeight * imageHeight
                            )
                        }

                        // The rotation is passed along so ML Kit can read codes in a sideways
                        // buffer.
                        val inputImage = InputImage.fromMediaImage(
                            mediaImage,
                            rotation
                        )

                        // 选择合适的扫描器进行识别
                        val scanner = when (scanType) {
                            TYPE_BARCODE -> barcodeScanner
                            else -> qrScanner
                        }

                        // Closing the proxy in the completion listener keeps the frame open until
                        // ML Kit finishes, whether it succeeds or fails, so at most one frame is
                        // in flight.
                        scanner.process(inputImage)
                            .addOnSuccessListener { barcodes ->
                                // 检查结果
                                for (barcode in barcodes) {
                                    val box = barcode.boundingBox
                                    if (box != null) {
                                        // 只处理角点都在取景框内的码
                                        if (isCornersInside(box, scanRect.toRect(), rotation)) {
                                            handleScanResult(barcode)
                                            // Stops at the first code that passes;
                                            // handleScanResult also ignores later calls once
                                            // isScanning is false.
                                            break
                                        }
                                    }
                                }
                            }
                            .addOnFailureListener { e -> Log.e(TAG, "Barcode scan failed: ${e.message}") }
                            .addOnCompleteListener { imageProxy.close() }
                    } catch (e: Exception) {
                        Log.e(TAG, "Error processing image: ${e.message}")
                        e.printStackTrace()
                        // No listeners were attached on this path, so the proxy must be closed
                        // here.
                        imageProxy.close()
                    }
                } else {
                    imageProxy.close()
                }
            }

            /**
             * Builds four (x,y) points from the box's edges and requires each one to lie within
             * the frame. For 0 and 180 degrees, and likewise for 90 and 270, the point sets are
             * the same and only their order differs, so the result is the same. Example at 90
             * degrees: box (100,200,300,400) gives x values 200 and 400 and y values 300 and 100;
             * against frame (150,50,450,350) all four lie inside, so the result is true.
             */
            private fun isCornersInside(srcBox: Rect, frameRect: Rect, rotation: Int): Boolean {
                // 根据旋转角度定义点的顺序
                val points = when (rotation) {
                    90 -> listOf(
                        Point(srcBox.top, srcBox.right),      // 左上
                        Point(srcBox.bottom, srcBox.right),   // 右上
                        Point(srcBox.bottom, srcBox.left),    // 右下
                        Point(srcBox.top, srcBox.left)        // 左下
                    )
                    180 -> listOf(
                        Point(srcBox.right, srcBox.bottom),   // 左上
                        Point(srcBox.left, srcBox.bottom),    // 右上
                        Point(srcBox.left, srcBox.top),       // 右下
                        Point(srcBox.right, srcBox.top)       // 左下
                    )
                    270 -> listOf(
                        Point(srcBox.bottom, srcBox.left),    // 左上
                        Point(srcBox.top, srcBox.left),       // 右上
                        Point(srcBox.top, srcBox.right),      // 右下
                        Point(srcBox.bottom, srcBox.right)    // 左下
                    )
                    else -> listOf( // rotation = 0
                        Point(srcBox.left, srcBox.top),       // 左上
                        Point(srcBox.right, srcBox.top),      // 右上
                        Point(srcBox.right, srcBox.bottom),   // 右下
                        Point(srcBox.left, srcBox.bottom)     // 左下
                    )
                }

                // 检查所有角点是否都在取景框内
                for (point in points) {
                    // The bounds are inclusive, so a corner exactly on a frame edge counts as
                    // inside.
                    if (point.x < frameRect.left || point.x > frameRect.right ||
                        point.y < frameRect.top || point.y > frameRect.bottom
                    ) {
                        return false
                    }
                }

                return true
            }
        }
    }

    /**
     * Truncates toward zero: 440.9 becomes 440.
     */
    fun RectF.toRect() = Rect(
        this.left.toInt(),
        this.top.toInt(),
        this.right.toInt(),
        this.bottom.toInt()
    )

    /**
     * Clears isScanning before loadFull, so frames and repeat calls arriving during the ad return
     * early. The barcode's valueType decides which extras reach ScanCodeResultActivity, and the
     * activity then finishes.
     */
    fun handleScanResult(barcode: Barcode) {
        if (!isScanning) return
        isScanning = false

        // 显示广告
        loadFull {
            when (barcode.valueType) {
                Barcode.TYPE_URL -> {
                    // If the URL is null nothing is started, and isScanning stays false until
                    // updateScanMode runs.
                    val url = barcode.url?.url
                    if (url != null) {
                        startActivity(Intent(this, ScanCodeResultActivity::class.java).apply {
                            putExtra("scan_type", "url")
                            putExtra("scan_content", url)
                        })
                        finish()
                    }
                }
                Barcode.TYPE_WIFI -> {
                    val ssid = barcode.wifi?.ssid
                    val password = barcode.wifi?.password
                    // A missing wifi payload gives type 0, and ScanMessages turns the number into
                    // a label.
                    val encryptionType = getEncryptionType(barcode.wifi?.encryptionType ?: 0)
                    startActivity(Intent(this, ScanCodeResultActivity::class.java).apply {
                        putExtra("scan_type", "wifi")
                        putExtra("ssid", ssid.orEmpty())
                        putExtra("password", password.orEmpty())
                        putExtra("type", encryptionType)
                    })
                    finish()
                }
                else -> {
                    // isBar comes from the barcode button's selected state, not from scanType.
                    val displayValue = barcode.rawValue
                    if (displayValue != null) {
                        startActivity(
                            Intent(this, ScanCodeResultActivity::class.java)
                                .putExtra("scan_type", "txt")
                                .putExtra("scan_content", displayValue)
                                .putExtra("isBar",findViewById<TextView>(R.id.scan_btnBarcode).isSelected)
                        )
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Only request 1000 with RESULT_OK and a non-null URI is handled; everything else falls
     * through to super alone.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1000 && resultCode == RESULT_OK) {
            data?.data?.let { uri ->
                try {
                    // 在协程中处理图片识别
                    lifecycleScope.launch(Dispatchers.IO) {
                        try {
                            val image = InputImage.fromFilePath(this@ScanCodeActivity, uri)

                            // 使用相应的识别器
                            withContext(Dispatchers.Main) {
                                // Only TYPE_BARCODE selects barcodeScanner; every other value uses
                                // qrScanner.
                                val scanner = if (scanType==TYPE_QRCODE) qrScanner else
                                    if (scanType==TYPE_BARCODE) barcodeScanner else qrScanner
                                scanner.process(image)
                                    .addOnSuccessListener { barcodes ->
                                        // 获取第一个有效的码
                                        val validBarcodes=ArrayList<Barcode>()
                                        // QR mode keeps only FORMAT_QR_CODE, barcode mode keeps
                                        // every format except QR, and any other scanType value
                                        // keeps all codes.
                                        barcodes.forEach {
                                            if(scanType==TYPE_QRCODE&&it.format==Barcode.FORMAT_QR_CODE)
                                                validBarcodes.add(it)
                                            else if(scanType!=TYPE_QRCODE&&(scanType!=TYPE_BARCODE||it.format!=Barcode.FORMAT_QR_CODE))
                                                validBarcodes.add(it)
                                        }
                                        // The first code in ML Kit's order wins; picked images
                                        // skip the scan frame check.
                                        if (validBarcodes.isNotEmpty()) {
                                            val barcode = validBarcodes[0]
                                            handleScanResult(barcode)
                                        } else {
                                            // The empty-result message depends on scanType.
                                            showShort(ScanMessages.scanEmptyCodeMessage(scanType))
                                        }
                                    }
                                    .addOnFailureListener { e ->
                                        Log.e(TAG, "识别失败", e)
                                    }
                            }
                        } catch (e: Exception) {
                            withContext(Dispatchers.Main) {
                                showShort("图片处理失败: ${e.message}")
                            }
                        }
                    }
                } catch (e: Exception) {
                    // This catch covers launching the coroutine; failures inside it are reported
                    // by the inner catch.
                    showShort("图片获取失败: ${e.message}")
                }
            }
        }
    }

    /**
     * shutdown stops new analyzer tasks but lets a running one finish.
     */
    override fun onDestroy() {
        super.onDestroy()
        cameraExecutor.shutdown()
    }

    // 获取WiFi加密类型描述
    private fun getEncryptionType(type: Int): String = ScanMessages.scanWifiEncryptionLabel(type)
}
