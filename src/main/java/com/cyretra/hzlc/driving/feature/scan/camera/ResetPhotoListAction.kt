/*
 * Restores the edited list in marketPhotos from copyPhotos, or from photoBean when copyPhotos is
 * null, and hands it to mAdapter with an empty-state layout.
 */
package com.cyretra.hzlc.driving.feature.scan.camera

import com.cyretra.hzlc.driving.R
import java.util.ArrayList

/**重置：用altPhotoBean或photoBean内容填充 editedPhotoBean。*/
internal class ResetPhotoListAction(private val activity: ScanPhotoPreviewActivity) : () -> Unit {
    override fun invoke() {
        val newList: MutableList<String> = ArrayList<String>()
        val source = if (activity.copyPhotos != null) activity.copyPhotos else activity.photoBean
        newList.addAll(source!!.photoPaths!!)
        // A new list is assigned, so marketPhotos gets its own list object rather than the
        // source's.
        activity.marketPhotos!!.paths = newList
        val adapter = activity.mAdapter
        adapter.setNewInstance(activity.marketPhotos!!.photoPaths)
        adapter.setEmptyView(R.layout.layout_scan_empty)
    }
}
