/*
 * Cancel listener for the confirm dialog whose click does nothing at all.
 */
package com.cyretra.hzlc.driving.feature.scan.camera

import app.scan.dialog.ScanConfirmDialog

/**
 * 空取消回调
 */
class EmptyCallback(private val code: Int) : ScanConfirmDialog.CancelListener {
    override fun onClick() {
    }
}
