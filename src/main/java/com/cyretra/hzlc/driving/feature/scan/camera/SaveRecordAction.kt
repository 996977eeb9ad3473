/*
 * Ends the preview screen by handing the photos back to the caller. In edit mode this happens at
 * once; otherwise the photos are first stored as a new file record through ScanViewModel. A
 * progress dialog cached on the activity stays up until the view model reports the insert under
 * the save_insert key. The result code and extras depend on the currentType given at construction.
 */
package com.cyretra.hzlc.driving.feature.scan.camera

import android.content.Intent

import com.google.gson.Gson

import app.scan.dialog.ScanProgressDialog
import app.data.file.FileEntity
import app.scan.vm.ScanViewModel
import app.util.setMmkv

internal class SaveRecordAction(
    private val activity: ScanPhotoPreviewActivity,
    private val currentType: Int
) : () -> Unit {
    override fun invoke() {
        saveRecord()
    }

    private fun saveRecord() {
        if (activity.photoBean != null) {
            val i = currentType
            if (activity.progressDialog == null) {
                activity.progressDialog = ScanProgressDialog(activity)
            }
            val dialog = activity.progressDialog!!
            dialog.replaceAndShow(activity.supportFragmentManager)
            // Save-only mode hands the photos back without writing a record
            if (activity.isEdit) {
                activity.progressDialog?.dismissDialog()
                // Both the edit path and the insert path set isrefresh in MMKV before finishing.
                setMmkv("isrefresh", true)
                val intent = Intent()
                // marketPhotos takes priority, and photoBean is sent only when marketPhotos is
                // null.
                intent.putExtra("photos", activity.marketPhotos ?: activity.photoBean)
                activity.setResult(1009, intent)
                activity.finish()
                return
            }
            // Progress starts at 0 and rises by one per copied path, so three photos report 0, 1,
            // 2, 3.
            activity.updateProgress(0)
            val fileEntity = FileEntity()
            val currentTimeMillis = System.currentTimeMillis()
            fileEntity.isFolder = false
            val bean = activity.photoBean!!
            fileEntity.setTitle(bean.title)
            fileEntity.createTime = currentTimeMillis
            fileEntity.setLevel(0)
            fileEntity.setType(activity.contentType)
            fileEntity.setCardType(activity.cardType ?: "")
            val images = ArrayList<String>()
            val bean1 = activity.photoBean!!
            val list = bean1.paths!!
            for (i1 in 0 until list.size) {
                val bean2 = activity.photoBean!!
                val list2 = bean2.paths!!
                images.add(list2[i1])
                activity.updateProgress(i1 + 1)
            }
            // The paths are stored in the record as a JSON array of strings, in the same order as
            // photoBean.
            val json = Gson().toJson(images)
            fileEntity.setImages(json)
            // This cast throws if the activity's view model is not a ScanViewModel.
            val viewModel = activity.viewModel!! as ScanViewModel
            viewModel.insertFile(fileEntity, "save_insert")
            // Only the save_insert event closes the screen; any other keyEvent value is ignored.
            viewModel.keyEvent.observe(activity) { s ->
                if (s == "save_insert") {
                    activity.progressDialog?.dismissDialog()
                    setMmkv("isrefresh", true)
                    val intent = Intent()
                    // Type 1 returns code 999 with no extras and type 4 adds the photos. Any other
                    // type finishes without setting a result.
                    when (i) {
                        1 -> {
                            activity.setResult(999, intent)
                        }

                        4 -> {
                            intent.putExtra("photos", activity.marketPhotos ?: activity.photoBean)
                            activity.setResult(999, intent)
                        }
                    }
                    activity.finish()
                }
            }
        }
    }
}
