package com.cyretra.hzlc.driving.feature.schedule

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import app.nav.route.IntentExtras
import app.schedule.edit.PhotoSelectorFragment
import app.schedule.edit.ScheduleEditFragment
import app.schedule.ui.PageSource
import app.schedule.ui.SourceViewModel
import com.cyretra.hzlc.driving.R
import com.cyretra.hzlc.driving.base.BaseActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Hosts the schedule pages opened from the schedule tab: the edit screen ("edit_note") and the
 * photo picker ("schedule_album"), chosen by the "extra_page" extra.
 */
class ScheduleHostActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun createIntent(activity: Activity, noteId: Int): Intent =
            Intent(activity, ScheduleHostActivity::class.java)
                .putExtra(IntentExtras.PAGE, IntentExtras.PAGE_EDIT_NOTE)
                .putExtra(ScheduleEditFragment.EXTRA_NOTE_ID, noteId)

        @JvmStatic
        fun createPickImagesIntent(context: Context, count: Int): Intent =
            Intent(context, ScheduleHostActivity::class.java)
                .putExtra(IntentExtras.PAGE, IntentExtras.PAGE_SCHEDULE_ALBUM)
                .putExtra(PhotoSelectorFragment.EXTRA_ALREADY_SELECTED, count)
    }

    override fun setContentLayout(): Int = R.layout.activity_host

    override fun initData() {
        if (supportFragmentManager.findFragmentById(R.id.schedule_host_content) != null) return
        val page: Fragment = when (getViewModel<SourceViewModel>().parse(intent.getStringExtra(IntentExtras.PAGE))) {
            PageSource.EDIT_NOTE -> ScheduleEditFragment.newInstance(intent.getIntExtra(ScheduleEditFragment.EXTRA_NOTE_ID, -1))
            PageSource.ALBUM -> PhotoSelectorFragment.newInstance(intent.getIntExtra(PhotoSelectorFragment.EXTRA_ALREADY_SELECTED, 0))
            else -> {
                finish()
                return
            }
        }
        supportFragmentManager.beginTransaction().replace(R.id.schedule_host_content, page).commitNow()
    }

    /** Leaves the page: the host holds one page, so this closes the host with the result set. */
    fun navigateBack() {
        finish()
    }
}
