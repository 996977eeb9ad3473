/*
 * Same album launch as OpenAlbumAction with request code 700, but it also sends the activity's
 * cardType.
 */
package com.cyretra.hzlc.driving.feature.scan.camera

import android.content.Intent

/**
 * 打开相册功能（带证件类型）
 */
class OpenAlbumWithCardAction(private val activity: ScanCameraNewActivity) : () -> Unit {
    override fun invoke() {
        openAlbumWithCard()
    }
    
    private fun openAlbumWithCard() {
        // Extras are read from the activity when invoked, so the values current at tap time are
        // sent, not those at construction.
        activity.startActivityForResult(
            Intent(activity, PhotoAlbumActivity::class.java)
                .putExtra("isagin", activity.isAgain)
                .putExtra("cardType", activity.cardType)
                .putExtra("contentType", activity.contentType)
                .putExtra("isSelectorqNumber", activity.isSelectorNumber),
            700
        )
    }
}
