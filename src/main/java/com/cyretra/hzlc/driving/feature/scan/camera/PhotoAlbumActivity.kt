/*
 * Lets the user pick photos from a list supplied by the view model, copies the chosen files into
 * app storage and returns them to the caller as a ScanPhotoBean. initView reads the intent extras
 * that set the selection limit, wires item taps that keep selectedCount in step with each item's
 * isChoose flag, and binds the next button. getSystemPhotoList fills photos and gives that list to
 * the adapter. The next button goes through saveAfterAd to loadInter, whose callback copies the
 * files, updates a progress dialog and finishes through returnResult.
 */
package com.cyretra.hzlc.driving.feature.scan.camera

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyretra.hzlc.driving.R
import app.util.loadInter
import app.util.loadNative
import com.cyretra.hzlc.driving.base.BaseVMActivity
import app.scan.translate.PhotoAlbumAdapter as ScanChoosePictureAdapter
import com.cyretra.hzlc.driving.feature.scan.bean.ScanPhotoAlbumBean
import com.cyretra.hzlc.driving.feature.scan.dao.ScanPhotoBean
import app.scan.dialog.ScanProgressDialog
import app.media.scan.FileUtil
import app.scan.vm.ScanSourceViewModel as MediaAlbumViewModel
import app.scan.vm.ScanSource
import app.permission.notice.ClickHelper
import app.permission.notice.DateUtils
import app.permission.notice.FileUtils
import app.permission.notice.ImmersiveHelper

import org.koin.androidx.viewmodel.ext.android.getViewModel

import java.io.File

class PhotoAlbumActivity : BaseVMActivity<MediaAlbumViewModel>() {

    /**
     * Count of chosen items, changed only by the tap handler; the copy step uses it as both the
     * finish target and the progress total.
     */
    private var selectedCount = 0
    private var contentType = 0
    private var maxSelectable = 0
    private var isAgain = 0
    private var cardType: String? = null
    private var progressDialog: ScanProgressDialog? = null
    private var isLoad = false
    /**
     * The tap handler reads isChoose from this list by adapter position, so it must hold the items
     * the adapter shows.
     */
    private var photos: MutableList<ScanPhotoAlbumBean> = mutableListOf()

    /**
     * Limit for multi-select modes: 20 by default, 2 for some card types, or maxSelectable when
     * isagin is non-zero.
     */
    private var numberTip=20
    private var paths: MutableList<String> = mutableListOf()

    private val adapter by lazy {
        ScanChoosePictureAdapter(this)
    }

    override fun setContentLayout(): Int = R.layout.activity_scan_photo_album

    override fun initData() {}

    override fun startObserve() {}

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.scan_iv_back)
            .setOnClickListener { finish() }


        intent?.let {
            contentType = it.getIntExtra("contentType",0)
            maxSelectable = it.getIntExtra("isSelectorqNumber", 0)
            isAgain = it.getIntExtra("isagin",0)
            val type = it.getStringExtra("cardType")
            if (type != null) {
                this.cardType = type
                // For example "身份证" gives 2, and a card type not listed keeps the default of 20.
                when (cardType) {
                    "行驶证", "银行卡","户口本","卡证","护照","驾驶证"->{
                        numberTip=20
                    }
                    "卡证(双拍)","户口本(双拍)","身份证"->{
                        numberTip=2
                    }
                }
            }

            // The limit then comes from isSelectorqNumber, which is 0 when that extra is absent.
            if (isAgain!=0){
                numberTip=maxSelectable
            }
        }

        val title = findViewById<RelativeLayout>(R.id.scan_ly_top_title)
        ImmersiveHelper.applyImmersive(this, title)
        checkAndRequestPermission()
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.scan_iv_choose_state) {
                when (contentType) {
                    // Single-choice modes: toggleSingle is called and the count is set to 1
                    // instead of being incremented.
                    3,4,5 -> {
                        adapter.toggleSingle(position)
                        selectedCount = 1
                    }

                    else -> {
                        // A tap is refused only when the limit is reached and the tapped item is
                        // not yet chosen, so deselecting always works.
                        if (selectedCount == numberTip &&
                            !photos[position].isChoose &&
                            contentType != 4) {
                            showShort("最多支持选择${numberTip}张")
                        } else {
                            adapter.toggleItem(position)
                            // The toggle has already run, so isChoose is the new state. With a
                            // limit of 2 and a count of 2, tapping a chosen item turns it off and
                            // the count drops to 1.
                            selectedCount += if (photos[position].isChoose) 1 else -1
                        }
                    }
                }
            }
        }

        val nextTextView = findViewById<TextView>(R.id.scan_tv_next_step)
        ClickHelper.bindClick(nextTextView, object : ClickHelper.ClickCallback {
            override fun onClick() {
                // At least one item must be chosen before anything is copied.
                if (selectedCount > 0) {
                    if (isLoad) {
                        return
                    }
                    saveAfterAd()
                } else {
                    showShort("请选择图片")
                }
            }
        })
        val layout = findViewById<FrameLayout>(R.id.scan_fl_container)
        loadNative(layout)
    }

    override fun initVM(): MediaAlbumViewModel {
        return getViewModel<MediaAlbumViewModel>()
    }

    @SuppressLint("SuspiciousIndentation")
    private fun saveSelectedPhotos() {
        // A fresh list means a repeated save does not add to the paths from an earlier run.
        paths = mutableListOf()
        // The dialog is built once and then reused for later saves.
        if (progressDialog == null) {
            progressDialog = ScanProgressDialog(this)
        }
        progressDialog!!.replaceAndShow(supportFragmentManager)
        var count = 0
        updateProgress(count)

        val selectedItems = mutableListOf<ScanPhotoAlbumBean>()
        for (i in photos.indices) {
            if (photos[i].isChoose) {
                selectedItems.add(photos[i])
            }
        }
        for (item in selectedItems) {
            // Items with an empty path or a missing file are skipped, so paths can end up shorter
            // than selectedCount.
            if (!item.path.isNullOrEmpty() && File(item.path).exists()) {
                val file = FileUtils.getSaveFile(this, System.currentTimeMillis().toString()+".jpg")
                FileUtil.INSTANCE.copyFile(item.path, file.absolutePath)
                paths.add(file.absolutePath)
                count++
                updateProgress(count)

                // The result is sent once, here when the copied count reaches selectedCount, or
                // after the loop when some items could not be copied, so selectedCount must equal
                // the number of items whose isChoose is true.
                if (paths.size == selectedCount) {
                    progressDialog?.dismissDialog()
                    returnResult()
                }
            }
        }
        // For example, with 3 chosen and 1 file missing, paths holds 2, so the 2 are returned. If
        // no file was copied, the dialog closes and the activity stays open.
        if (paths.size != selectedCount) {
            progressDialog?.dismissDialog()
            if (paths.isNotEmpty()) {
                returnResult()
            }
        }
    }

    private fun saveAfterAd() {
        // Copying starts only inside the callback passed to loadInter.
        this.loadInter() {
            saveSelectedPhotos()
        }
    }

    // Hands the copied photos back to the caller and closes the album
    private fun returnResult() {
        // Any contentType not listed gives an empty label, so the title is then only the date
        // text.
        val sourceType = when (contentType) {
            0 -> "文档扫描"
            1 -> "电子证件"
            7 -> "车辆合格证识别"
            8 -> "地标识别"
            9 -> "文字识别"
            else -> ""
        }
        val currentTimeMillis = System.currentTimeMillis()

        val scanBean = ScanPhotoBean(
            paths,
            sourceType,
            sourceType + DateUtils.convertMsToDate1(currentTimeMillis),
            cardType ?: "",
            0,
            currentTimeMillis
        )

        val intent = Intent()
        intent.putExtra("photos", scanBean)
        // The caller receives result code 701 with the bean under the "photos" key.
        setResult(701, intent)
        finish()
    }

    private fun updateProgress(currentCount: Int) {
        // Posting to the UI thread lets this be called from any thread, and progress is drawn only
        // while the dialog is showing.
        runOnUiThread {
            if (progressDialog?.dialog?.isShowing == true) {
                progressDialog?.updateProgress(currentCount, selectedCount)
            }
        }
    }


    @SuppressLint("CheckResult")
    private fun checkAndRequestPermission() {
        // This only loads the photo list and makes no permission call itself.
        getSystemPhotoList(this)
    }

    fun getSystemPhotoList(context: Context) {
        photos.clear()
        // With no view model or an empty source, photos stays empty and the adapter is never
        // attached. Other non-path sources add nothing, but the adapter is still attached.
        val vm = viewModel ?: return
        val resolver = context.contentResolver
        val src = vm.resolveSource(resolver)
        if (src == ScanSource.EmptySource.INSTANCE) return

        if (src is ScanSource.PathSource) {
            for (p in src.paths) {
                val bean = ScanPhotoAlbumBean()
                bean.path = p
                photos.add(bean)
            }
        }
        findViewById<RecyclerView>(R.id.scan_rv_photo_album).setAdapter(adapter)
        adapter.setNewInstance(photos)
    }
}
