/*
 * Renders project rows inside swipe-reveal layouts. A shared ViewBinderHelper keys each row by
 * project id and lets only one row be open at a time. Each bind sets the label and color icon
 * drawable levels, the name and the check mark, and hides the project block for a placeholder
 * entry. Rows at positions 0 to 4 have dragging locked, so only later rows can be swiped. Selector
 * and delete taps go out as child clicks.
 */
package app.schedule.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.cyretra.hzlc.driving.R
import com.cyretra.hzlc.driving.feature.schedule.bean.ProjectListBean

class ProjectAdapter : BaseQuickAdapter<ProjectListBean, BaseViewHolder>(R.layout.item_project) {
    var swipeHelper: ViewBinderHelper? = null
    override fun convert(holder: BaseViewHolder, item: ProjectListBean) {
        // swipeHelper is assigned in init, so it is non-null here. Binding by id restores each
        // row's open or closed state when views are recycled.
        swipeHelper!!.bind(holder.getView(R.id.schedule_swipe_layout), item.id.toString())
        val ivLabel = holder.getView<ImageView>(R.id.schedule_iv_project_label)
        val ivColor = holder.getView<ImageView>(R.id.schedule_iv_project_color)
        ivLabel.drawable.level = item.iconLevel
        ivColor.drawable.level = item.iconColorLevel
        holder.setText(R.id.schedule_tv_project_name, item.projectName)
        holder.setImageResource(
            R.id.schedule_iv_selector,
            if (item.isCheck) R.mipmap.iv_check_yes else R.mipmap.iv_check_no,
        )
        // A row named "无" with both levels at 0 hides its project block. The else branch restores
        // the block on reused holders.
        if (item.projectName == "无" && item.iconLevel == 0 && item.iconColorLevel == 0) {
            holder.setGone(R.id.schedule_ry_project, true)
        } else {
            holder.setGone(R.id.schedule_ry_project, false)
        }
        val swipeRevealLayout = holder.getView<SwipeRevealLayout>(R.id.schedule_swipe_layout)
        // Clearing the listener and relocking drag on positions 0 to 4 stops a recycled holder
        // from keeping a later row's swipe setup.
        if (holder.adapterPosition > 4) {
            swipeRevealLayout.setLockDrag(false)
            swipeRevealLayout.setSwipeListener(ProjectSwipeListener())
        } else {
            swipeRevealLayout.setSwipeListener(null)
            swipeRevealLayout.setLockDrag(true)
        }
    }

    internal class ProjectSwipeListener : SwipeRevealLayout.SwipeListener {
        override fun onOpened(view: SwipeRevealLayout?) {}
        override fun onClosed(view: SwipeRevealLayout?) {}
        override fun onSlide(view: SwipeRevealLayout?, slideOffset: Float) {}
    }

    init {
        addChildClickViewIds(R.id.schedule_iv_selector, R.id.schedule_tv_del)
        swipeHelper = ViewBinderHelper()
        swipeHelper!!.setOpenOnlyOne(true)
    }
}
