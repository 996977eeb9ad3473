/*
 * Removes the photo on the ViewPager2's current page from the preview activity's photoBean, and at
 * the same index from its copyPhotos and marketPhotos. It then refreshes the pager, the page
 * counter and the two thumbnails. All of this state lives on the activity, and this action only
 * reads and changes it. When the last photo is removed, it sets the counter to 0/0 and finishes
 * the activity.
 */
package com.cyretra.hzlc.driving.feature.scan.camera

import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide

import com.cyretra.hzlc.driving.R

internal class DeletePhotoAction(private val activity: ScanPhotoPreviewActivity) : () -> Unit {
    override fun invoke() {
        deleteCurrentPhoto()
    }

    private fun deleteCurrentPhoto() {
        activity.photoBean?.let { bean ->
            if (bean.paths!!.size > activity.findViewById<ViewPager2>(R.id.scan_imgs_viewpager).currentItem) {
                bean.paths!!.removeAt(activity.findViewById<ViewPager2>(R.id.scan_imgs_viewpager).currentItem)
                // Keep the preview and result copies in step with the removed page
                activity.copyPhotos?.let {
                    // Each copy is checked against its own size, so a shorter copy is left
                    // unchanged instead of throwing.
                    if (it.paths!!.size > activity.findViewById<ViewPager2>(R.id.scan_imgs_viewpager).currentItem) {
                        it.paths!!.removeAt(activity.findViewById<ViewPager2>(R.id.scan_imgs_viewpager).currentItem)
                    }
                }
                activity.marketPhotos?.let {
                    if (it.paths!!.size > activity.findViewById<ViewPager2>(R.id.scan_imgs_viewpager).currentItem) {
                        it.paths!!.removeAt(activity.findViewById<ViewPager2>(R.id.scan_imgs_viewpager).currentItem)
                    }
                }
                activity.mAdapter.notifyDataSetChanged()
                if (bean.paths!!.size == 0) {
                    activity.findViewById<TextView>(R.id.scan_tv_photo_number).text = "0/0"
                    activity.finish()
                } else {
                    // The counter reads currentItem after the adapter refresh. It shows 1 for
                    // index 0 and the raw zero-based index otherwise, so index 2 with four paths
                    // left gives 2/4.
                    activity.findViewById<TextView>(R.id.scan_tv_photo_number).text =
                        "${if (activity.findViewById<ViewPager2>(R.id.scan_imgs_viewpager).currentItem == 0) 1 else activity.findViewById<ViewPager2>(R.id.scan_imgs_viewpager).currentItem}/${bean.paths!!.size}"

                    // Path 0 goes into scan_iv_one and every later path into scan_iv_two, so with
                    // three paths the second view ends up showing path 2.
                    for (j in 0 until activity.photoBean!!.paths!!.size) {
                        (if (j == 0) Glide.with(activity)
                            .load(activity.photoBean!!.paths!![j]) else Glide.with(activity)
                            .load(activity.photoBean!!.paths!![j])).into(
                            activity.findViewById<ImageView>(
                                if (j == 0) R.id.scan_iv_one else R.id.scan_iv_two
                            )
                        )
                    }
                }
            }
        }
    }
}
