/*
 * Action that opens PhotoAlbumActivity for a result, sending the activity's again flag, selection
 * flag and content type.
 */
package com.cyretra.hzlc.driving.feature.scan.camera

import android.content.Intent

/**
 * 打开相册功能（不带证件类型）
 */
class OpenAlbumAction(private val activity: ScanCameraNewActivity) : () -> Unit {
    override fun invoke() {
        openAlbum()
    }
    
    private fun openAlbum() {
        // Request code 700 tags the result. The extra keys, including isagin and
        // isSelectorqNumber, must match the names the album screen reads.
        activity.startActivityForResult(
            Intent(activity, PhotoAlbumActivity::class.java)
                .putExtra("isagin", activity.isAgain)
                .putExtra("isSelectorqNumber", activity.isSelectorNumber)
                .putExtra("contentType", activity.contentType),
            700
        )
    }
}
