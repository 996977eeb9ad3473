/*
 * Rotates the marketPhotos image on the current ViewPager2 page by -90 through ImageHelper, writes
 * the result to a new PNG file, swaps that file's path into the list, and then rebinds every
 * adapter item.
 */
package com.cyretra.hzlc.driving.feature.scan.camera

import android.graphics.BitmapFactory
import androidx.viewpager2.widget.ViewPager2
import app.permission.notice.FileUtils
import com.cyretra.hzlc.driving.feature.scan.utils.ScanBitmapUtils as ImageHelper
import com.baidu.ocr.ui.crop.CropView
import com.cyretra.hzlc.driving.R

/**旋转 editedPhotoBean 中当前显示的照片并保存，随后刷新整个adapter。*/
internal class RotateEditedPhotoAction(private val activity: ScanPhotoPreviewActivity) : () -> Unit {
    override fun invoke() {
        val editedBean = activity.marketPhotos ?: return
        val paths = editedBean.photoPaths!!
        if (paths.size > 0) {
            val opts = BitmapFactory.Options()
            val viewpager = activity.findViewById<ViewPager2>(R.id.scan_imgs_viewpager)
            // The bitmap is first turned by the degree CropView reads from the file, and the -90
            // turn is applied on top of that; for example, a file reporting 90 is turned by 90 and
            // then by -90.
            var bmp = BitmapFactory.decodeFile(paths[viewpager.currentItem], opts)
            val degree = CropView.readPictureDegree(paths[viewpager.currentItem])
            if (degree != 0) bmp = CropView.rotateBitmap(bmp, degree)
            if (bmp != null) {
                val rotated = ImageHelper.rotaingImageView(-90, bmp)
                    ?: return
                // The file name is built from the current time in milliseconds, so each save gets
                // a fresh name rather than overwriting the displayed file.
                val tmpFile = FileUtils.getSaveFile(activity, System.currentTimeMillis().toString() + ".png")
                if (ImageHelper.saveBitmap(rotated, tmpFile)) {
                    rotated.recycle()
                    val idx = activity.findViewById<ViewPager2>(R.id.scan_imgs_viewpager).currentItem
                    paths[idx] = tmpFile.absolutePath
                    // The whole adapter is refreshed here, whereas RotateSaveAction updates only
                    // the current item.
                    activity.mAdapter.notifyDataSetChanged()
                }
            }
        }
    }
}
