package com.cyretra.hzlc.driving.feature.scan.camera

import java.util.ArrayList

/**重置：用altPhotoBean或photoBean内容填充 editedPhotoBean。*/
internal class ResetPhotoListAction(private val activity: ScanPhotoPreviewActivity) : () -> Unit {
    override fun invoke() {
        // A fresh copy, so later edits to editedPhotoBean leave the source list unchanged.
        // altPhotoBean takes precedence over photoBean.
        val newList: MutableList<String> = ArrayList<String>()
        val source = if (activity.altPhotoBean != null) activity.altPhotoBean else activity.photoBean
        newList.addAll(source!!.photoPaths!!)
        activity.editedPhotoBean!!.photoPaths = newList
        val adapter = activity.adapter
        adapter.setNewInstance(activity.editedPhotoBean!!.photoPaths)
        activity.updateEmptyView()
    }
}
