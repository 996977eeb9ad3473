/*
 * Rotates the photoBean image on the pager's current page. It decodes the file, applies the degree
 * CropView reports, applies ImageHelper's -90 turn, saves the result to a new PNG, and points that
 * list slot at the new file.
 */
package com.cyretra.hzlc.driving.feature.scan.camera

import android.graphics.BitmapFactory
import androidx.viewpager2.widget.ViewPager2
import app.permission.notice.FileUtils
import com.cyretra.hzlc.driving.feature.scan.utils.ScanBitmapUtils as ImageHelper
import com.baidu.ocr.ui.crop.CropView
import com.cyretra.hzlc.driving.R

/**旋转 photoBean 中当前显示的照片、保存到文件、刷新adapter对应项。*/
internal class RotateSaveAction(private val activity: ScanPhotoPreviewActivity) : () -> Unit {
    override fun invoke() {
        // With no photoBean nothing happens, and an empty path list also skips all work.
        val photoBean = activity.photoBean ?: return
        val paths = photoBean.photoPaths!!
        if (paths.size > 0) {
            val opts = BitmapFactory.Options()
            val viewpager = activity.findViewById<ViewPager2>(R.id.scan_imgs_viewpager)
            var bmp = BitmapFactory.decodeFile(paths[viewpager.currentItem], opts)
            val degree = CropView.readPictureDegree(paths[viewpager.currentItem])
            if (degree != 0) bmp = CropView.rotateBitmap(bmp, degree)
            if (bmp != null) {
                // A null result from the rotation helper ends the action with no file written and
                // no path changed.
                val rotated = ImageHelper.rotaingImageView(-90, bmp)
                    ?: return
                val tmpFile = FileUtils.getSaveFile(activity, System.currentTimeMillis().toString() + ".png")
                // If the save fails, the path list and the adapter stay as they were.
                if (ImageHelper.saveBitmap(rotated, tmpFile)) {
                    rotated.recycle()
                    val idx = activity.findViewById<ViewPager2>(R.id.scan_imgs_viewpager).currentItem
                    paths[idx] = tmpFile.absolutePath
                    // Only the current item is rebound, so the other pages keep their existing
                    // views.
                    activity.mAdapter.notifyItemChanged(activity.findViewById<ViewPager2>(R.id.scan_imgs_viewpager).currentItem)
                }
            }
        }
    }
}
