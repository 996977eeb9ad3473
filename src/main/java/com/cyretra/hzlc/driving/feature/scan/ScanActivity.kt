/*
 * Runs a camera screen that reads QR codes or linear barcodes, from live frames or from an image
 * the user picks, and opens a result screen with the decoded value. Start-up reads the intent,
 * wires the buttons and binds a CameraX preview plus an analysis use case whose frames run on a
 * single background executor. Each frame passes a 200 ms debounce, goes to the ML Kit scanner for
 * the current mode, and counts only if its box lies inside the on-screen scan frame mapped into
 * image coordinates. The first accepted code clears `isScanning`, which stops later frames. The
 * matching handler then starts the result screen and finishes this one.
 */
package com.cyretra.hzlc.driving.feature.scan

import android.content.Intent
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.media.Image
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.Surface
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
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
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.cyretra.hzlc.driving.R
import com.cyretra.hzlc.driving.base.BaseActivity
import com.cyretra.hzlc.driving.feature.scan.widget.ScanFrameView
import app.permission.notice.ClickHelper
import app.permission.notice.PermissionUtil
import app.scan.vm.ScanMessages
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Extends the shared base activity, which calls `setContentLayout` and `initView`; `scanType`,
 * `isScanning` and the camera fields are shared by the click handlers, the album path and the
 * analyzer.
 */
class ScanActivity : BaseActivity() {

    private lateinit var cameraProvider: ProcessCameraProvider
    private var camera: Camera? = null
    private var imageAnalyzer: ImageAnalysis? = null
    /**
     * Runs every analyzer callback on one thread, so frames are handled one at a time; it is shut
     * down in `onDestroy`.
     */
    private val cameraExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Cleared by the first accepted scan so later frames and callbacks are dropped; set again only
     * when the user switches mode.
     */
    private var isScanning = true
    private var isFlashOn = false
    /**
     * Starts at 0, so the first frame always passes the debounce, because the wall clock is far
     * past 200 ms.
     */
    private var lastAnalyzedTimestamp = 0L

    /**
     * Holds `SCAN_MODE_QR` or `SCAN_MODE_BARCODE`; it picks the scanner, the album filter and the
     * empty-result message.
     */
    private var scanType = SCAN_MODE_QR

    /**
     * Limited to QR only, so the live path never reports other formats in QR mode.
     */
    private val qrScanner: BarcodeScanner = BarcodeScanning.getClient(
        BarcodeScannerOptions.Builder()
            .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
            .build()
    )

    /**
     * Covers the linear formats listed and leaves out QR; `getCurrentScanner` uses it only in
     * barcode mode.
     */
    private val barcodeScanner: BarcodeScanner = BarcodeScanning.getClient(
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

    companion object {
        const val LOG_TAG = "SCAN_ACTION"
        const val ASPECT_RATIO_4_3 = 4.0 / 3.0
        const val ASPECT_RATIO_16_9 = 16.0 / 9.0
        const val SCAN_DEBOUNCE_MS = 200L
        // These mode numbers are also the values read from the `scanType` intent extra.
        const val SCAN_MODE_QR = 1
        const val SCAN_MODE_BARCODE = 2
        const val REQUEST_CODE_ALBUM = 1000
    }

    /**
     * `setupIntentData` runs before `startCamera` so the first bind and first frames already use
     * the requested mode.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setupStatusBar()
        setupIntentData()
        setupClickListeners()
        startCamera()
    }

    override fun initData() {
    }

    override fun setContentLayout() = R.layout.activity_scan

    private fun setupStatusBar() {
        val layout: LinearLayout = findViewById(R.id.ly_title)
        setStatusBar(layout, true)
    }

    /**
     * A non-empty `scanTitle` replaces the title and hides the mode switch, which locks the screen
     * to the mode given in `scanType`. Without a title, the QR button starts selected.
     */
    private fun setupIntentData() {
        intent?.let { intentData ->
            intentData.getStringExtra("scanTitle").let {
                if (!it.isNullOrEmpty()) {
                    findViewById<TextView>(R.id.tvTitle).text = it
                    val layout: RelativeLayout = findViewById(R.id.ly_type)
                    layout.visibility = View.GONE
                } else {
                    findViewById<TextView>(R.id.btnQrCode).isSelected = true
                }
            }
            scanType = intentData.getIntExtra("scanType", SCAN_MODE_QR)
            // The default of `SCAN_MODE_QR` applies when the extra is absent.
            findViewById<TextView>(R.id.btnBarcode).isSelected = scanType == SCAN_MODE_BARCODE
        }
    }

    private fun setupClickListeners() {
        findViewById<ImageView>(R.id.btnBack).setOnClickListener {
            finish()
        }

        // Each mode button rebinds the camera through `updateScanMode` instead of only changing a
        // flag.
        findViewById<TextView>(R.id.btnQrCode).setOnClickListener {
            scanType = SCAN_MODE_QR
            updateScanMode()
        }

        findViewById<TextView>(R.id.btnBarcode).setOnClickListener {
            scanType = SCAN_MODE_BARCODE
            updateScanMode()
        }

        findViewById<ImageView>(R.id.btnFlash).setOnClickListener {
            toggleFlash()
        }

        val btnAlbum = findViewById<ImageView>(R.id.btnAlbum)
        ClickHelper.setOnClick(btnAlbum, object : ClickHelper.ClickCallback {
            override fun onClick() {
                openAlbum()
            }
        })
    }

    /**
     * The album screen is launched only from the block passed to `ensureStoragePermission`, so it
     * opens only once that permission step lets the block run.
     */
    private fun openAlbum() {
        val storagePermissions = PermissionUtil.getStoragePermissions()
        ensureStoragePermission(storagePermissions, 1) {
            startActivityForResult(
                Intent(this, ImageTypeScanActivity::class.java),
                REQUEST_CODE_ALBUM
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Ignores other request codes, cancelled picks and results without a URI.
        if (requestCode == REQUEST_CODE_ALBUM && resultCode == RESULT_OK) {
            data?.data?.let { uri ->
                processImageFromAlbum(uri)
            }
        }
    }

    /**
     * Decoding the file into an `InputImage` can block, so it runs on the IO dispatcher. The scan
     * then starts on Main. Any decoding exception becomes a toast carrying its message.
     */
    private fun processImageFromAlbum(uri: Uri) {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val inputImage = InputImage.fromFilePath(this@ScanActivity, uri)
                withContext(Dispatchers.Main) {
                    processImageWithScanner(inputImage)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    showShort("图片处理失败: ${e.message}")
                }
            }
        }
    }

    /**
     * Album images have no scan frame, so every code the scanner returns is a candidate and the
     * first valid one is used. A failed scan is only logged, while an empty result shows the
     * mode-specific message.
     */
    private fun processImageWithScanner(inputImage: InputImage) {
        val currentScanner = getCurrentScanner()
        currentScanner.process(inputImage)
            .addOnSuccessListener { barcodes ->
                val validBarcodes = filterValidBarcodes(barcodes)
                if (validBarcodes.isNotEmpty()) {
                    handleScanResult(validBarcodes[0])
                } else {
                    showNoBarcodeMessage()
                }
            }
            .addOnFailureListener { e ->
                Log.e(LOG_TAG, "识别失败", e)
            }
    }

    /**
     * Filters a second time by mode. In barcode mode, for example, a list of [QR, EAN_13] keeps
     * only the EAN_13 entry. Any other `scanType` value keeps everything.
     */
    private fun filterValidBarcodes(barcodes: List<Barcode>): List<Barcode> {
        return barcodes.filter { barcode ->
            when (scanType) {
                SCAN_MODE_QR -> barcode.format == Barcode.FORMAT_QR_CODE
                SCAN_MODE_BARCODE -> barcode.format != Barcode.FORMAT_QR_CODE
                else -> true
            }
        }
    }

    private fun getCurrentScanner(): BarcodeScanner {
        return if (scanType == SCAN_MODE_BARCODE) barcodeScanner else qrScanner
    }

    private fun showNoBarcodeMessage() {
        showShort(ScanMessages.scanEmptyCodeMessage(scanType))
    }

    /**
     * Re-arms scanning, rebinds the camera so the new analyzer uses the new mode, then syncs the
     * button highlights.
     */
    private fun updateScanMode() {
        isScanning = true
        bindCameraUseCases()
        updateScanButtons()
    }

    private fun updateScanButtons() {
        findViewById<TextView>(R.id.btnQrCode).isSelected = scanType == SCAN_MODE_QR
        findViewById<TextView>(R.id.btnBarcode).isSelected = scanType == SCAN_MODE_BARCODE
    }

    /**
     * Binding waits for the provider future, and the listener runs on the main executor, so
     * `cameraProvider` is set before the first `bindCameraUseCases`.
     */
    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener({
            cameraProvider = cameraProviderFuture.get()
            bindCameraUseCases()
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * Preview and analysis get the same aspect ratio and rotation so analysis frames line up with
     * what the preview shows, which `calculateScanRect` relies on.
     */
    private fun bindCameraUseCases() {
        val metrics = getDisplayMetrics()
        val aspectRatio = calculateAspectRatioIndex(metrics)
        val rotation = getDisplayRotation()

        val preview = Preview.Builder()
            .setTargetAspectRatio(aspectRatio)
            .setTargetRotation(rotation)
            .build()

        imageAnalyzer = ImageAnalysis.Builder()
            .setTargetAspectRatio(aspectRatio)
            .setTargetRotation(rotation)
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
            .apply {
                setAnalyzer(cameraExecutor, createAnalyzer())
            }

        try {
            // Unbinding first lets this method run again on a mode switch without piling up use
            // cases on the same lifecycle.
            cameraProvider.unbindAll()
            val cameraSelector = CameraSelector.Builder()
                .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                .build()

            camera = cameraProvider.bindToLifecycle(
                this, cameraSelector, preview, imageAnalyzer
            ).also {
                setupCameraControl(it)
            }

            // The surface provider is attached after binding; a binding exception skips it and is
            // only logged.
            preview.setSurfaceProvider(findViewById<PreviewView>(R.id.previewView).surfaceProvider)
        } catch (e: Exception) {
            Log.e(LOG_TAG, "Use case binding failed", e)
        }
    }

    private fun createAnalyzer(): ImageAnalysis.Analyzer {
        return BarcodeAnalyzer()
    }

    /**
     * Inner class, so it reads and writes the activity's `isScanning`, `lastAnalyzedTimestamp` and
     * `scanType` from the executor thread.
     */
    private inner class BarcodeAnalyzer : ImageAnalysis.Analyzer {
        @ExperimentalGetImage
        override fun analyze(imageProxy: ImageProxy) {
            // Every path through `analyze` must close the proxy, because with keep-only-latest
            // CameraX delivers no new frame until the current one is closed.
            if (!shouldProcessFrame()) {
                imageProxy.close()
                return
            }

            imageProxy.image?.let { image ->
                processImage(image, imageProxy)
            } ?: imageProxy.close()
        }

        /**
         * Example: frames at t=1000, 1150 and 1210 ms pass, are rejected and pass, since 150 < 200
         * and 210 ≥ 200. The timestamp updates before `isScanning` is checked, so the debounce
         * still runs while scanning is off.
         */
        private fun shouldProcessFrame(): Boolean {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastAnalyzedTimestamp < SCAN_DEBOUNCE_MS) return false

            lastAnalyzedTimestamp = currentTime
            return isScanning
        }

        /**
         * The proxy is closed in the completion listener, not right away, because
         * `InputImage.fromMediaImage` wraps the frame's buffer. Closing it before ML Kit finishes
         * would release the data mid-scan.
         */
        private fun processImage(image: Image, imageProxy: ImageProxy) {
            try {
                val scanRect = calculateScanRect(imageProxy)
                val rotation = imageProxy.imageInfo.rotationDegrees
                val inputImage = InputImage.fromMediaImage(image, rotation)
                getCurrentScanner().process(inputImage)
                    .addOnSuccessListener { barcodes ->
                        checkBarcodesInFrame(barcodes, scanRect, imageProxy.imageInfo.rotationDegrees)
                    }
                    .addOnFailureListener {
                        Log.e(LOG_TAG, "Barcode scan failed: ${it.message}")
                    }
                    .addOnCompleteListener {
                        imageProxy.close()
                    }
            } catch (e: Exception) {
                Log.e(LOG_TAG, "Error processing image: ${e.message}")
                imageProxy.close()
            }
        }

        // Maps the on-screen scan frame into image coordinates for the given rotation.
        private fun calculateScanRect(imageProxy: ImageProxy): RectF {
            // Example for rotation 90 with a 1080×2160 view, a 1280×720 image and a frame at left
            // 240, top 540, right 840, bottom 1140: the result is left 540/2160×1280=320, top
            // (1080−840)/1080×720=160, right 1140/2160×1280≈675.6, bottom (1080−240)/1080×720=560.
            // Width and height swap roles because the sensor image is turned relative to the view.
            val frameRect = findViewById<ScanFrameView>(R.id.scanFrameView).getFrameRect()
            val imageWidth = imageProxy.width.toFloat()
            val imageHeight = imageProxy.height.toFloat()
            val viewWidth = findViewById<PreviewView>(R.id.previewView).width.toFloat()
            val viewHeight = findViewById<PreviewView>(R.id.previewView).height.toFloat()
            val rotation = imageProxy.imageInfo.rotationDegrees

            return when (rotation) {
                90 -> RectF(
                    frameRect.top / viewHeight * imageWidth,
                    (viewWidth - frameRect.right) / viewWidth * imageHeight,
                    frameRect.bottom / viewHeight * imageWidth,
                    (viewWidth - frameRect.left) / viewWidth * imageHeight
                )
                180 -> RectF(
                    (viewWidth - frameRect.right) / viewWidth * imageWidth,
                    (viewHeight - frameRect.bottom) / viewHeight * imageHeight,
                    (viewWidth - frameRect.left) / viewWidth * imageWidth,
                    (viewHeight - frameRect.top) / viewHeight * imageHeight
                )
                270 -> RectF(
                    (viewHeight - frameRect.bottom) / viewHeight * imageWidth,
                    frameRect.left / viewWidth * imageHeight,
                    (viewHeight - frameRect.top) / viewHeight * imageWidth,
                    frameRect.right / viewWidth * imageHeight
                )
                else -> RectF(
                    frameRect.left / viewWidth * imageWidth,
                    frameRect.top / viewHeight * imageHeight,
                    frameRect.right / viewWidth * imageWidth,
                    frameRect.bottom / viewHeight * imageHeight
                )
            }
        }

        /**
         * Codes without a bounding box are skipped. The first code inside the frame wins, and the
         * loop stops after handing it off.
         */
        private fun checkBarcodesInFrame(
            barcodes: List<Barcode>,
            scanRect: RectF,
            rotation: Int
        ) {
            for (barcode in barcodes) {
                val boundingBox = barcode.boundingBox ?: continue
                if (isBarcodeInFrame(boundingBox, scanRect.toRect(), rotation)) {
                    handleScanResult(barcode)
                    break
                }
            }
        }

        // A barcode counts only when all four of its corners lie inside the scan frame.
        private fun isBarcodeInFrame(barcodeRect: Rect, frameRect: Rect, rotation: Int): Boolean {
            return getFramePoints(barcodeRect, rotation).all { point ->
                point.x >= frameRect.left && point.x <= frameRect.right &&
                        point.y >= frameRect.top && point.y <= frameRect.bottom
            }
        }

        /**
         * Builds the four corners of the box in the same rotated axes that `calculateScanRect`
         * uses. For 90 and 270 each point takes a vertical edge as x and a horizontal edge as y.
         */
        private fun getFramePoints(barcodeRect: Rect, rotation: Int): List<Point> {
            return when (rotation) {
                90 -> listOf(
                    Point(barcodeRect.top, barcodeRect.right),
                    Point(barcodeRect.bottom, barcodeRect.right),
                    Point(barcodeRect.bottom, barcodeRect.left),
                    Point(barcodeRect.top, barcodeRect.left)
                )
                180 -> listOf(
                    Point(barcodeRect.right, barcodeRect.bottom),
                    Point(barcodeRect.left, barcodeRect.bottom),
                    Point(barcodeRect.left, barcodeRect.top),
                    Point(barcodeRect.right, barcodeRect.top)
                )
                270 -> listOf(
                    Point(barcodeRect.bottom, barcodeRect.left),
                    Point(barcodeRect.top, barcodeRect.left),
                    Point(barcodeRect.top, barcodeRect.right),
                    Point(barcodeRect.bottom, barcodeRect.right)
                )
                else -> listOf(
                    Point(barcodeRect.left, barcodeRect.top),
                    Point(barcodeRect.right, barcodeRect.top),
                    Point(barcodeRect.right, barcodeRect.bottom),
                    Point(barcodeRect.left, barcodeRect.bottom)
                )
            }
        }

        /**
         * `toInt` truncates, so an edge of 675.6 becomes 675, which narrows the frame by under a
         * pixel on the right and bottom.
         */
        private fun RectF.toRect(): Rect {
            return Rect(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
        }
    }

    /**
     * Each bind turns the torch off and starts a centre auto-focus on the new camera.
     */
    private fun setupCameraControl(camera: Camera) {
        val cameraControl = camera.cameraControl
        cameraControl.enableTorch(false)
        setupAutoFocus(camera)
    }

    /**
     * Meters at the preview's centre for auto-focus only. The action cancels itself after 3
     * seconds, so later focus is left to the camera.
     */
    private fun setupAutoFocus(camera: Camera) {
        val previewView = findViewById<PreviewView>(R.id.previewView)
        val factory = SurfaceOrientedMeteringPointFactory(
            previewView.width.toFloat(),
            previewView.height.toFloat()
        )
        val center = factory.createPoint(
            previewView.width / 2f,
            previewView.height / 2f
        )
        val action = FocusMeteringAction.Builder(center)
            .addPoint(center, FocusMeteringAction.FLAG_AF)
            .setAutoCancelDuration(3, TimeUnit.SECONDS)
            .build()

        camera.cameraControl.startFocusAndMetering(action)
    }

    /**
     * The guard makes this run at most once per armed scan, even when the album and live paths, or
     * two frames, report codes close together.
     */
    private fun handleScanResult(barcode: Barcode) {
        if (!isScanning) return
        isScanning = false

        // Wi-Fi and URL payloads get their own handlers. Every other value type goes to the result
        // screen as plain text.
        when (barcode.valueType) {
            Barcode.TYPE_WIFI -> handleWifiResult(barcode)
            Barcode.TYPE_URL -> handleUrlResult(barcode)
            else -> handleTextResult(barcode)
        }
    }

    /**
     * Missing Wi-Fi fields become empty strings, and a missing encryption type is passed as 0 to
     * the label lookup.
     */
    private fun handleWifiResult(barcode: Barcode) {
        val wifi = barcode.wifi
        val ssid = wifi?.ssid ?: ""
        val password = wifi?.password ?: ""
        val encryptionType = getWifiEncryptionLabel(wifi?.encryptionType ?: 0)

        Intent(this, ScanResultActivity::class.java).apply {
            putExtra("scan_type", "wifi")
            putExtra("ssid", ssid)
            putExtra("password", password)
            putExtra("type", encryptionType)
            startActivity(this)
        }
        finish()
    }

    private fun handleUrlResult(barcode: Barcode) {
        // Returns without opening the result screen when the URL payload is absent.
        val url = barcode.url?.url ?: return
        startScanResultActivity("url", url)
    }

    private fun handleTextResult(barcode: Barcode) {
        val rawValue = barcode.rawValue ?: return
        // The `isBar` flag comes from the barcode button's selection state at this moment.
        startScanResultActivity("txt", rawValue, findViewById<TextView>(R.id.btnBarcode).isSelected)
    }

    private fun getWifiEncryptionLabel(encryptionType: Int): String {
        return ScanMessages.scanWifiEncryptionLabel(encryptionType)
    }

    /**
     * The `scanType` parameter here is a string tag for the result screen and hides the integer
     * field of the same name. Finishing afterwards keeps this screen out of the back stack.
     */
    private fun startScanResultActivity(scanType: String, content: String, isBar: Boolean = false) {
        Intent(this, ScanResultActivity::class.java).apply {
            putExtra("scan_type", scanType)
            putExtra("scan_content", content)
            putExtra("isBar", isBar)
            startActivity(this)
        }
        finish()
    }

    /**
     * The state flips before the call, so with no bound camera the torch call is skipped but the
     * icon still changes. Exceptions from the control are logged and shown as a toast.
     */
    private fun toggleFlash() {
        try {
            isFlashOn = !isFlashOn
            camera?.cameraControl?.enableTorch(isFlashOn)
            updateFlashButton()
        } catch (e: Exception) {
            Log.e(LOG_TAG, "Failed to toggle flash: ${e.message}")
            showShort("闪光灯控制失败")
        }
    }

    private fun updateFlashButton() {
        findViewById<ImageView>(R.id.btnFlash).setImageResource(
            if (isFlashOn) R.mipmap.icon_scan_light else R.mipmap.icon_scan_light_off
        )
    }

    /**
     * On API 30 and later the window bounds give the size. Older versions use the display's real
     * metrics. Only width and height are filled, which is all `calculateAspectRatioIndex` reads.
     */
    private fun getDisplayMetrics(): DisplayMetrics {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowManager.currentWindowMetrics.let { metrics ->
                DisplayMetrics().apply {
                    widthPixels = metrics.bounds.width()
                    heightPixels = metrics.bounds.height()
                }
            }
        } else {
            DisplayMetrics().also { dm ->
                @Suppress("DEPRECATION")
                windowManager.defaultDisplay.getRealMetrics(dm)
            }
        }
    }

    /**
     * Returns a `Surface.ROTATION_*` constant and falls back to `ROTATION_0` when the activity has
     * no display on API 30 and later.
     */
    private fun getDisplayRotation(): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            display?.rotation ?: Surface.ROTATION_0
        } else {
            @Suppress("DEPRECATION")
            windowManager.defaultDisplay.rotation
        }
    }

    // Picks whichever of 4:3 or 16:9 is closest to the screen's aspect ratio.
    private fun calculateAspectRatioIndex(metrics: DisplayMetrics): Int {
        // Using the longer side over the shorter makes the ratio the same in portrait and
        // landscape.
        val widthRatio = max(metrics.widthPixels, metrics.heightPixels).toDouble()
        val heightRatio = min(metrics.widthPixels, metrics.heightPixels).toDouble()
        val currentRatio = widthRatio / heightRatio

        // Example: 1080×2400 gives 2.222. It is 0.889 from 4:3 and 0.444 from 16:9, so 16:9 is
        // chosen. A tie goes to 4:3 because of `<=`.
        return if (abs(currentRatio - ASPECT_RATIO_4_3) <= abs(currentRatio - ASPECT_RATIO_16_9)) {
            androidx.camera.core.AspectRatio.RATIO_4_3
        } else {
            androidx.camera.core.AspectRatio.RATIO_16_9
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the analyzer thread once the activity is destroyed, since the analyzer set on it
        // is not used again.
        cameraExecutor.shutdown()
    }
}
