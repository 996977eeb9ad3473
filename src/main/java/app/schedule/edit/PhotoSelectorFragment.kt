/*
 * Lets the user pick photos from the device album and hands the chosen paths back to the hosting
 * activity as its result. onViewCreated gets the AlbumViewModel, activates it, subscribes to its
 * four LiveData streams, wires the views and only then starts the album load. Taps on an item's
 * choose-state icon toggle selection in the view model, and the next-step button calls submit. The
 * selected paths come back through selectedPathsLiveData, which sets the result and closes the
 * screen. Each handler returns early when getContentIfNotHandled yields null, so an event already
 * handled is ignored.
 */
package app.schedule.edit

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import app.databinding.SchedulePhotoAlbumBinding
import app.dialog.SingleEvent
import app.permission.notice.ClickHelper
import app.permission.notice.ImmersiveHelper
import app.permission.notice.ToastUtil
import app.schedule.adapter.PhotoAlbumAdapter
import app.schedule.ui.AlbumViewModel

import com.chad.library.adapter.base.BaseQuickAdapter

import com.cyretra.hzlc.driving.R
import com.cyretra.hzlc.driving.feature.schedule.ScheduleHostActivity

import com.cyretra.hzlc.driving.feature.schedule.bean.PhotoAlbumBean
import org.koin.androidx.viewmodel.ext.android.getViewModel

class PhotoSelectorFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Kept in a nullable field so it can be dropped in onDestroyView while the fragment
        // instance outlives its view.
        val viewBinding = SchedulePhotoAlbumBinding.inflate(inflater, container, false)
        binding = viewBinding
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Deactivates the view model before the binding is cleared; the observers are tied to
        // viewLifecycleOwner, so they stop with the view.
        albumViewModel.deactivate()
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lateinit view model must be assigned before observeViewModel and setupViews touch
        // it, and observers are attached before loadPhotos starts the load.
        albumViewModel = getViewModel()
        albumViewModel.activate()
        observeViewModel()
        setupViews()
        loadPhotos()
    }

    private fun loadPhotos() {
        // Skips loading when the fragment has no context; a missing argument counts as zero
        // already selected.
        val contentResolver = context?.contentResolver ?: return
        albumViewModel.loadAlbum(contentResolver, arguments?.getInt(EXTRA_ALREADY_SELECTED, 0) ?: 0)
    }

    private fun setupViews() {
        val currentBinding = binding ?: return
        ImmersiveHelper.addMarginTopEqualStatusBarHeight(currentBinding.topTitle.root)
        // Back goes through finishSelection, the same exit used after a successful selection.
        currentBinding.topTitle.ivBack.setOnClickListener(::onBackClick)
        currentBinding.photoAlbum.adapter = photoAdapter
        // Only child-view clicks are listened for, and the handler filters them by view id.
        photoAdapter.setOnItemChildClickListener(::onChooseStateClick)
        ClickHelper.setClickListener(currentBinding.nextStep, object : ClickHelper.ClickCallback {
            override fun onClick() {
                albumViewModel.submit()
            }
        })
    }

    private fun observeViewModel() {
        albumViewModel.albumLiveData.observe(viewLifecycleOwner, ::onPhotosLoaded)
        albumViewModel.countLiveData.observe(viewLifecycleOwner, ::onSelectedCountChanged)
        albumViewModel.messageLiveData.observe(viewLifecycleOwner, ::onErrorMessage)
        albumViewModel.selectedPathsLiveData.observe(viewLifecycleOwner, ::onPhotosSelected)
    }

    private fun onBackClick(view: View) {
        finishSelection()
    }

    private fun finishSelection() {
        // Under ScheduleHostActivity the fragment is popped through navigateBack; any other host
        // activity is finished instead.
        val hostActivity = activity as? ScheduleHostActivity
        if (hostActivity != null) {
            hostActivity.navigateBack()
        } else {
            activity?.finish()
        }
    }

    private fun onChooseStateClick(
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        pos: Int,
    ) {
        if (view.id == R.id.schedule_iv_choose_state) {
            // The row is redrawn only when toggleChoose returns true; a false result leaves the
            // adapter untouched.
            if (albumViewModel.toggleChoose(pos)) {
                photoAdapter.notifyItemChanged(pos)
            }
        }
    }

    private fun onPhotosLoaded(event: SingleEvent<MutableList<PhotoAlbumBean>>) {
        val album = event.getContentIfNotHandled() ?: return
        // Replaces the adapter's whole list rather than merging into it.
        photoAdapter.setNewInstance(album)
    }

    private fun onSelectedCountChanged(event: SingleEvent<Int>) {
        val count = event.getContentIfNotHandled() ?: return
        // Safe-call on binding because an event can arrive after the view has been destroyed.
        binding?.selectorNumber?.text = "已选择图片${count}张"
    }

    private fun onErrorMessage(event: SingleEvent<String>) {
        val text = event.getContentIfNotHandled() ?: return
        // Blank messages are dropped instead of showing an empty toast.
        if (text.isNotBlank()) {
            ToastUtil.showShort(text)
        }
    }

    private fun onPhotosSelected(event: SingleEvent<ArrayList<String>>) {
        val photos = event.getContentIfNotHandled() ?: return
        // The result is set before finishSelection so the paths under EXTRA_PHOTOS, with code
        // RESULT_PHOTOS (101), are already attached when the screen closes.
        activity?.setResult(RESULT_PHOTOS, Intent().putStringArrayListExtra(EXTRA_PHOTOS, photos))
        finishSelection()
    }

    /**
     * Lazy because requireContext throws before attachment; it is first touched in setupViews.
     */
    private val photoAdapter by lazy {
        PhotoAlbumAdapter(requireContext())
    }

    private var binding: SchedulePhotoAlbumBinding? = null
    private lateinit var albumViewModel: AlbumViewModel

    companion object {
        const val EXTRA_ALREADY_SELECTED = "isSelectorqNumber"
        const val EXTRA_PHOTOS = "photos"
        const val RESULT_PHOTOS = 101

        /**
         * Stores the already-selected count under EXTRA_ALREADY_SELECTED, which loadPhotos passes
         * on to loadAlbum.
         */
        fun newInstance(isSelector: Int = 0): PhotoSelectorFragment = PhotoSelectorFragment().apply {
            val args = Bundle()
            args.putInt(EXTRA_ALREADY_SELECTED, isSelector)
            arguments = args
        }
    }
}
