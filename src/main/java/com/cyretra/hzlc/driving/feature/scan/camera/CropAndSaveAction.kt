/*
 * Crops the overlay frame's area out of the crop view and saves it as a PNG named by the current
 * millisecond time. The current ViewPager page in photoBean, and in marketPhotos when that exists,
 * is then pointed at the new file, and that adapter item is refreshed.
 */
package com.cyretra.hzlc.driving.feature.scan.camera

import androidx.viewpager2.widget.ViewPager2
import app.permission.notice.FileUtils
import com.cyretra.hzlc.driving.feature.scan.utils.ScanBitmapUtils as ImageSaver
import com.baidu.ocr.ui.crop.CropView
import com.baidu.ocr.ui.crop.FrameOverlayView
import com.cyretra.hzlc.driving.R

class CropAndSaveAction(private val activity: ScanPhotoPreviewActivity) {

    fun cropAndSave() {
        val frameRect = activity.findViewById<FrameOverlayView>(R.id.scan_overlay_view).frameRect
        val cropImage = activity.findViewById<CropView>(R.id.scan_crop_view).crop(frameRect)
        val targetFile = FileUtils.getSaveFile(activity, System.currentTimeMillis().toString() + ".png")
        if (ImageSaver.saveBitmap(cropImage, targetFile)) {
            // The crop is recycled only after a successful save; on failure no page path is
            // replaced.
            cropImage.recycle()
            activity.marketPhotos?.let {
                it.pages!![activity.findViewById<ViewPager2>(R.id.scan_imgs_viewpager).currentItem] = targetFile.absolutePath
            }
            activity.photoBean!!.pages!![activity.findViewById<ViewPager2>(R.id.scan_imgs_viewpager).currentItem] = targetFile.absolutePath
            activity.mAdapter.notifyItemChanged(activity.findViewById<ViewPager2>(R.id.scan_imgs_viewpager).currentItem)
        }
        // Runs whether or not the save succeeded.
        activity.setProgressVisible(false)
    }
}
