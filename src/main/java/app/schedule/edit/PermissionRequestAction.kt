/*
 * Requests read-images permission through the host activity and then starts the image picker for
 * the edit fragment. The permission call receives an ImageSelectorAction as its callback. When
 * that action runs, it builds the picker intent with the number of images the fragment already
 * holds.
 */
package app.schedule.edit

import app.dialog.common.permissionReadImages
import com.cyretra.hzlc.driving.base.BaseActivity
import com.cyretra.hzlc.driving.feature.schedule.ScheduleHostActivity

class PermissionRequestAction(private val fragment: ScheduleEditFragment) : () -> Unit {

    override fun invoke() {
        requestPermission()
    }

    /**
     * The host must be a BaseActivity or this cast throws. The selector opens only through the
     * permission callback.
     */
    private fun requestPermission() {
        (fragment.requireActivity() as BaseActivity).ensureAlbumPermission(
            permissionReadImages,
            ImageSelectorAction()
        )
    }

    /**
     * Runs as the permission callback, and each call starts a new picker activity.
     */
    inner class ImageSelectorAction : () -> Unit {

        override fun invoke() {
            openImageSelector()
        }

        private fun openImageSelector() {
            with(fragment) {
                // A null or empty list both give 0 already-selected images.
                val size = images?.let { if (it.isNotEmpty()) it.size else 0 } ?: 0
                // The result comes back to this fragment with request code 100.
                startActivityForResult(ScheduleHostActivity.createPickImagesIntent(requireActivity(), size), 100)
            }
        }
    }
}
