/*
 * Copies the edited photo list into the active photo source, then shows its first one or two paths
 * in the two preview ImageViews with Glide. The progress indicator is hidden in either case.
 */
package com.cyretra.hzlc.driving.feature.scan.camera

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.cyretra.hzlc.driving.R
import java.util.ArrayList

/**加载两张预览图（若索引越界则隐藏 scan_iv_two）。*/
internal class RefreshPreviewImagesAction(private val activity: ScanPhotoPreviewActivity) : () -> Unit {
    override fun invoke() {
        val source = if (activity.copyPhotos != null) activity.copyPhotos else activity.photoBean
        val newList: MutableList<String> = ArrayList<String>()
        newList.addAll(activity.marketPhotos!!.photoPaths!!)
        // A fresh ArrayList is assigned, so source does not share marketPhotos' list object.
        source!!.paths = newList
        val paths = source.photoPaths!!
        val requests = Glide.with(activity)
        requests.load(paths[0]).into(activity.findViewById<ImageView>(R.id.scan_iv_one))
        // With a single path, scan_iv_two is hidden and never loaded; with two or more, only
        // indices 0 and 1 are shown, and an empty list throws earlier at paths[0].
        if (paths.size < 2) {
            activity.findViewById<ImageView>(R.id.scan_iv_two).setVisibility(View.GONE)
            activity.setProgressVisible(false)
            return
        }
        Glide.with(activity).load(paths[1]).into(activity.findViewById<ImageView>(R.id.scan_iv_two))
        activity.setProgressVisible(false)
    }
}
