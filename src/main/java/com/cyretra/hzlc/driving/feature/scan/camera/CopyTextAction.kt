/*
 * Copies all recognised text to the clipboard as plain text, one ocrResults entry per line, then
 * shows a toast.
 */
package com.cyretra.hzlc.driving.feature.scan.camera

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

class CopyTextAction(private val activity: ScanPhotoPreviewActivity) {

    fun copyContent() {
        // Nothing happens when there is no bean or no text was recognised.
        activity.photoBean ?: return
        // Empty joins abort, such as no results or a single entry with null words; two null
        // entries still yield a newline and are copied.
        val content = activity.ocrResults?.joinToString("\n") { it.words ?: "" }?.ifEmpty { null } ?: return
        val cm = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("Label", content)
        cm.primaryClip = clipData
        activity.showShort("复制成功")
    }
}
