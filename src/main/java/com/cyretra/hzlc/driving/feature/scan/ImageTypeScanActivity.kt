/*
 * Lets the user pick one image and hands its URI back to the calling screen as the activity
 * result. initView wires up the back button, the list adapter and the confirm button, then starts
 * loadPhotos. loadPhotos runs the media scanner in a coroutine, asking only for images from the
 * OTHER source. On completion it replaces mMediaFiles and passes the new list to the adapter.
 */
package com.cyretra.hzlc.driving.feature.scan

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.cyretra.hzlc.driving.R
import app.util.loadNative
import com.cyretra.hzlc.driving.base.BaseActivity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.scan.translate.MediaAdapter as ScanMediaAdapter
import app.media.scan.MediaScanner as MediaScannerManage
import app.permission.notice.ClickHelper
import app.permission.notice.ImmersiveHelper
import kotlinx.coroutines.launch

class ImageTypeScanActivity : BaseActivity() {

    private var mMediaAdapter: ScanMediaAdapter? = null
    private val mediaScanner = MediaScannerManage(this)
    /**
     * Each load replaces this list rather than changing it in place, so every replacement must be
     * passed to the adapter again through setNewInstance.
     */
    private var mMediaFiles = mutableListOf<MediaScannerManage.MediaFile>()

    override fun setContentLayout(): Int = R.layout.activity_image_type_scan

    override fun initView(savedInstanceState: Bundle?) {
        loadNative(findViewById<FrameLayout>(R.id.scan_fy_image_typr))
        findViewById<ImageView>(R.id.scan_ivBack).setOnClickListener {
            finish()
        }
        ImmersiveHelper.applyTitleMargin(this, findViewById<RelativeLayout>(R.id.scan_ry_title))
        mMediaAdapter = ScanMediaAdapter(this)
        findViewById<RecyclerView>(R.id.scan_recyclerView_iamge).adapter = mMediaAdapter
        // The adapter starts with an empty list, so the empty layout shows until the scan
        // finishes.
        mMediaAdapter?.setNewInstance(mMediaFiles)
        mMediaAdapter?.setEmptyView(R.layout.layout_scan_empty)
        ClickHelper.clickView(findViewById<TextView>(R.id.scan_tv_confirm),object : ClickHelper.ClickCallback{
            override fun onClick() {
                // A null selection keeps the activity open and shows a toast instead of returning
                // a result.
                if (mMediaAdapter?.getSelectedItem() != null) {
                    val intent = Intent().apply {
                        // The caller reads the chosen file's URI from the result Intent's data.
                        data = mMediaAdapter?.getSelectedItem()?.uri
                    }
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                } else {
                    showShort("请先选择图片")
                }
            }
        })
        //加载图片数据
        loadPhotos(setOf(MediaScannerManage.Source.OTHER))
    }


    /**
     * 加载图片数据
     */
    private fun loadPhotos(sources: Set<MediaScannerManage.Source>) {
        // Tied to the activity lifecycle, so a scan still running is cancelled when the activity
        // is destroyed.
        lifecycleScope.launch {
            try {
                // Clears any earlier results before a new scan starts.
                mMediaFiles = mutableListOf()
                mMediaAdapter?.setNewInstance(mMediaFiles)
                mediaScanner.getAllMediaWithProgress(
                    allowedTypes = setOf(MediaScannerManage.MediaType.IMAGE),
                    allowedSources = sources,
                    minDate = 0,
                    maxDate = Long.MAX_VALUE,
                    onProgress = { progress ->
                    },
                    onComplete = { mediaFiles ->
                        Log.v("mediaScanner 数量", mediaFiles.size.toString())
                        mMediaFiles = mediaFiles.toMutableList()
                        mMediaAdapter?.setNewInstance(mMediaFiles)
                    },
                    onError = { error ->
                        showShort("扫描出错: ${error.message}")
                    }
                )
            } catch (e: Exception) {
                // Catches exceptions thrown by the call itself, while errors the scanner reports
                // go through onError.
                showShort("加载失败: ${e.message}")
            }
        }
    }


    override fun initData() {
    }

}
