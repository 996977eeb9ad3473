/*
 * Shows image path strings as tiles, each a fifth of the screen width minus 70dp. The literal
 * "add" shows the add icon, and any other string is loaded as an album path. Taps on the image are
 * reported through the base adapter's child clicks.
 */
package app.schedule.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.schedule.base.DensityUtils
import app.util2.loadAlbumPath
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyretra.hzlc.driving.R

class ImageAdapter(var mcontext: Context) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_upload_img) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val relativeLayout = holder.getView<ConstraintLayout>(R.id.schedule_ll_item)
        var mLayoutParams = relativeLayout.layoutParams as ViewGroup.LayoutParams
        // If DensityUtils.dipToPx returns 210 for 70f, a 1080px screen gives (1080 - 210) / 5 =
        // 174px per tile.
        val width = (mcontext.resources.displayMetrics.widthPixels - DensityUtils.dipToPx(mcontext, 70f)) / 5
        mLayoutParams.width = width
        relativeLayout.layoutParams = mLayoutParams
        if (item == "add") {
            holder.setImageResource(R.id.schedule_iv_img, R.mipmap.iv_add_img)
        } else {
            holder.getView<android.widget.ImageView>(R.id.schedule_iv_img).loadAlbumPath(item)
        }
        // The tile at position 5, the sixth, has its image gone. Other positions are made visible
        // again because holders are reused.
        if (holder.adapterPosition == 5) {
            holder.setGone(R.id.schedule_iv_img, true)
        } else {
            holder.setVisible(R.id.schedule_iv_img, true)
        }
    }

    init {
        addChildClickViewIds(R.id.schedule_iv_img)
    }
}
