/*
 * Handles the watermark dialog's confirm inside the activity's loadInter block. Empty text clears
 * marketPhotos and shows photoBean's unmarked pages again. Otherwise marketPhotos becomes a copy
 * of photoBean, and a background thread sends each page through Luban. Each compressed file is
 * decoded, rotated upright and passed to addMarket while a progress dialog counts pages. For the
 * three double-shot card types, copyPhotos and the front and back ImageViews follow along.
 */
package com.cyretra.hzlc.driving.feature.scan.camera

import android.graphics.BitmapFactory
import android.widget.ImageView
import app.util.loadInter
import app.scan.dialog.ScanEditDialog
import app.scan.dialog.ScanProgressDialog
import com.baidu.ocr.ui.crop.CropView
import com.bumptech.glide.Glide
import com.cyretra.hzlc.driving.R
import com.cyretra.hzlc.driving.feature.scan.dao.ScanPhotoBean
import java.io.File
import kotlin.concurrent.thread
import kotlin.jvm.internal.Ref
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class WatermarkInputCallback(private val activity: ScanPhotoPreviewActivity) : ScanEditDialog.ConfirmListener {

    override fun onConfirm(content: String) {
        activity.loadInter {
            // Empty text means remove the watermark; nothing is compressed.
            if (content.isEmpty()) {
                activity.marketPhotos = null
                val adapter = activity.mAdapter
                // double-sided card types also show the front and back preview images
                if (activity.contentType == 1 && (activity.cardType == "身份证" || activity.cardType == "户口本(双拍)" || activity.cardType == "卡证(双拍)")) {
                    val srcBean = activity.photoBean!!
                    // The new ArrayList keeps copyPhotos' page list apart from photoBean's.
                    activity.copyPhotos = ScanPhotoBean(ArrayList(srcBean.pages!!), srcBean.name, srcBean.category, activity.cardType ?: "", 0, srcBean.createTime)
                    val startPos = 0
                    val pages = activity.copyPhotos!!.pages!!
                    for (i in pages.indices) {
                        // Index 0 loads into scan_iv_one and every later index into scan_iv_two,
                        // so a two-page card fills front then back.
                        val id = if (i == startPos) R.id.scan_iv_one else R.id.scan_iv_two
                        Glide.with(activity).load(pages[i]).into(activity.findViewById<ImageView>(id))
                    }
                    adapter.setNewInstance(activity.copyPhotos!!.pages)
                } else {
                    adapter.setNewInstance(activity.photoBean!!.pages)
                }
                return@loadInter
            }

            val srcBean = activity.photoBean!!
            // Rebuilt from photoBean on every confirm, so each pass starts from photoBean's paths,
            // not from an earlier marketPhotos.
            activity.marketPhotos = ScanPhotoBean(ArrayList(srcBean.pages!!), srcBean.name, srcBean.category, activity.cardType ?: "", 0, srcBean.createTime)
            val bean = activity.marketPhotos ?: return@loadInter

            // A mutable counter shared with the callbacks; it counts decoded pages for
            // updateProgress.
            val index = Ref.IntRef()
            if (activity.progressDialog == null) {
                activity.progressDialog = ScanProgressDialog(activity)
            }
            // Created once, then shown at 0 before any page starts.
            activity.progressDialog!!.replaceAndShow(activity.supportFragmentManager)
            activity.updateProgress(index.element)

            kotlin.concurrent.thread {
                for (pagePos in bean.pages!!.indices) {
                    Luban.with(activity)
                        .load(bean.pages!![pagePos])
                        .ignoreBy(100)
                        .setCompressListener(object : OnCompressListener {
                            override fun onStart() {}

                            override fun onSuccess(file: File) {
                                var bitmap = BitmapFactory.decodeFile(file.absolutePath, BitmapFactory.Options())
                                val degree = CropView.readPictureDegree(file.absolutePath)
                                if (degree != 0) {
                                    bitmap = CropView.rotateBitmap(bitmap, degree)
                                }
                                // A null bitmap skips the page: it gets no watermark and no count,
                                // and there is no dismissal if it was the last one.
                                if (bitmap != null) {
                                    activity.addMarket(bitmap, content, pagePos)
                                    if (activity.contentType == 1 && (activity.cardType == "身份证" || activity.cardType == "户口本(双拍)" || activity.cardType == "卡证(双拍)")) {
                                        val startWaterId = if (pagePos == 0) R.id.scan_iv_one else R.id.scan_iv_two
                                        Glide.with(activity).load(activity.marketPhotos!!.pages!![pagePos]).into(activity.findViewById<ImageView>(startWaterId))
                                        val watermarkList = ArrayList(activity.marketPhotos!!.pages!!)
                                        activity.copyPhotos = ScanPhotoBean(watermarkList, activity.marketPhotos!!.name, activity.marketPhotos!!.category, activity.cardType ?: "", 0, activity.marketPhotos!!.createTime)
                                        // This post comes before the progress block's, so the
                                        // adapter finally shows marketPhotos' pages.
                                        if (pagePos == bean.pages!!.size - 1) {
                                            activity.runOnUiThread {
                                                activity.mAdapter.setNewInstance(activity.copyPhotos!!.pages)
                                            }
                                        }
                                    }

                                    // With three pages the dialog reads 1, 2, 3 as decoded pages
                                    // finish.
                                    index.element++
                                    activity.runOnUiThread {
                                        activity.updateProgress(index.element)
                                        // Dismissal keys on the last index's callback, whichever
                                        // order the callbacks finish in, not on the count reaching
                                        // the page total.
                                        if (pagePos == bean.pages!!.size - 1) {
                                            activity.progressDialog?.dismiss()
                                            activity.mAdapter.setNewInstance(activity.marketPhotos!!.pages)
                                        }
                                    }
                                }
                            }

                            // Errors are dropped: nothing is counted, and a failed last page
                            // leaves the dialog open.
                            override fun onError(e: Throwable) {}
                        })
                        .launch()
                }
            }
        }
    }
}
