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

import b.f.a.c.a.f_2

import com.cyretra.hzlc.driving.R
import com.cyretra.hzlc.driving.feature.schedule.ScheduleHostActivity

import k.e.b.b.g.a.b_2

class PhotoSelectorFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val viewBinding = SchedulePhotoAlbumBinding.inflate(inflater, container, false)
        binding = viewBinding
        return viewBinding.root
    }

    /**
     * The view model is stopped while the view is still alive. The binding is dropped because the
     * fragment can outlive its view.
     */
    override fun onDestroyView() {
        albumViewModel.deactivate()
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created here, so albumViewModel is only valid from onViewCreated on; earlier access
        // throws.
        albumViewModel = b_2.getViewModel(this, AlbumViewModel::class, null, null)
        albumViewModel.activate()
        observeViewModel()
        setupViews()
        loadPhotos()
    }

    private fun loadPhotos() {
        // If the fragment is detached, nothing is loaded.
        val contentResolver = context?.contentResolver ?: return
        // A missing argument counts as 0 already selected.
        albumViewModel.loadAlbum(contentResolver, arguments?.getInt(EXTRA_ALREADY_SELECTED, 0) ?: 0)
    }

    private fun setupViews() {
        val currentBinding = binding ?: return
        ImmersiveHelper.addMarginTopEqualStatusBarHeight(currentBinding.scheduleLyTopTitle.root)
        currentBinding.scheduleLyTopTitle.ivBack.setOnClickListener(::onBackClick)
        currentBinding.photoAlbum.adapter = photoAdapter
        photoAdapter.f(::onChooseStateClick)
        ClickHelper.setClickListener(currentBinding.scheduleTvNextStep, object : ClickHelper.ClickCallback {
            override fun onClick() {
                albumViewModel.submit()
            }
        })
    }

    private fun observeViewModel() {
        // Observers are bound to the view lifecycle, so they are removed with the view.
        albumViewModel.album.observe(viewLifecycleOwner, ::onPhotosLoaded)
        albumViewModel.count.observe(viewLifecycleOwner, ::onSelectedCountChanged)
        albumViewModel.message.observe(viewLifecycleOwner, ::onErrorMessage)
        albumViewModel.getSelectedPaths().observe(viewLifecycleOwner, ::onPhotosSelected)
    }

    private fun onBackClick(view: View) {
        finishSelection()
    }

    private fun finishSelection() {
        // Outside ScheduleHostActivity, the activity is simply finished.
        val hostActivity = activity as? ScheduleHostActivity
        if (hostActivity != null) {
            hostActivity.navigateBack()
        } else {
            activity?.finish()
        }
    }

    private fun onChooseStateClick(
        baseQuickAdapter: f_2<*, *>,
        view: View,
        pos: Int,
    ) {
        if (view.id == R.id.schedule_iv_choose_state) {
            // The item is redrawn only when the toggle reports a change.
            if (albumViewModel.toggleChoose(pos)) {
                photoAdapter.v(pos)
            }
        }
    }

    private fun onPhotosLoaded(event: SingleEvent<List<Photo>>) {
        // SingleEvent hands out its content once, so a recreated view does not reapply old events.
        val album = event.getContentIfNotHandled() ?: return
        photoAdapter.M1(album)
    }

    private fun onSelectedCountChanged(event: SingleEvent<Int>) {
        val count = event.getContentIfNotHandled() ?: return
        binding?.selectorNumber?.text = "已选择图片${count}张"
    }

    private fun onErrorMessage(event: SingleEvent<String>) {
        val text = event.getContentIfNotHandled() ?: return
        // Blank messages produce no toast.
        if (text.isNotBlank()) {
            ToastUtil.showShort(text)
        }
    }

    private fun onPhotosSelected(event: SingleEvent<ArrayList<String>>) {
        val photos = event.getContentIfNotHandled() ?: return
        // The result is set before leaving. Because the event is consumed once, it cannot finish
        // the screen twice.
        activity?.setResult(RESULT_PHOTOS, Intent().putStringArrayListExtra(EXTRA_PHOTOS, photos))
        finishSelection()
    }

    /**
     * Lazy because requireContext needs an attached fragment; first use is in setupViews.
     */
    private val photoAdapter by lazy {
        PhotoAlbumAdapter(requireContext())
    }

    private var binding: SchedulePhotoAlbumBinding? = null
    private lateinit var albumViewModel: AlbumViewModel

    companion object {
        /**
         * Readers of the argument must use this exact key.
         */
        const val EXTRA_ALREADY_SELECTED = "isSelectorqNumber"
        const val EXTRA_PHOTOS = "photos"
        const val RESULT_PHOTOS = 101

        fun newInstance(isSelector: Int = 0): PhotoSelectorFragment = PhotoSelectorFragment().apply {
            val args = Bundle()
            args.putInt(EXTRA_ALREADY_SELECTED, isSelector)
            arguments = args
        }
    }
}
