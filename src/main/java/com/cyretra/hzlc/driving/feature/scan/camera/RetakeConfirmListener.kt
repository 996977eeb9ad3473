/*
 * When the retake dialog is confirmed, this listener records the current pager index in aginIndex.
 * It then opens ScanCameraNewActivity in retake mode with request code 600, passing the activity's
 * contentType and cardType.
 */
package com.cyretra.hzlc.driving.feature.scan.camera

import android.content.Intent

import androidx.viewpager2.widget.ViewPager2

import com.cyretra.hzlc.driving.R
import app.scan.dialog.ScanConfirmDialog

internal class RetakeConfirmListener(private val activity: ScanPhotoPreviewActivity) :
    ScanConfirmDialog.ConfirmListener {
    override fun onClick() {
        // Remember which page is being retaken
        activity.photoBean?.let { activity.aginIndex = activity.findViewById<ViewPager2>(R.id.scan_imgs_viewpager).currentItem }
        val intent = Intent(activity, ScanCameraNewActivity::class.java)
        intent.putExtra("contentType", activity.contentType)
            .putExtra("isagin", 1)
            .putExtra("isSelectorqNumber", 1)
            .putExtra(
                "cardType",
                activity.cardType
            )
        activity.startActivityForResult(intent, 600)
    }
}
