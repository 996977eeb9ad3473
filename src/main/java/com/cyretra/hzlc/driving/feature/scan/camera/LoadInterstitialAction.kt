/*
 * No-argument action that asks the activity to load an interstitial ad and hands it an
 * album-opening action.
 */
package com.cyretra.hzlc.driving.feature.scan.camera

import app.util.loadInter

/**
 * 加载插页广告，之后打开相册
 */
class LoadInterstitialAction(private val activity: ScanCameraNewActivity) : () -> Unit {
    override fun invoke() {
        loadInterstitial()
    }
    
    private fun loadInterstitial() {
        // The follow-up passed to loadInter is the card-aware album action, so cardType travels
        // with it.
        activity.loadInter(OpenAlbumWithCardAction(activity))
    }
}
