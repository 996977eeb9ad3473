/*
 * Runs a feedback screen where the user picks one of five satisfaction faces, writes content and a
 * phone number, and attaches images from the system picker; only the rating and text fields go
 * into the submitted bean. The rating, the feedback type read from the launching intent and the
 * picked image URIs are kept in activity fields. The view model supplies the title, the image
 * limit, the limit messages and validation. Every change to imageUris is followed by
 * refreshImageViews, which rebuilds the image area from that list. Submit results arrive through
 * startObserve and either close the page or show a message.
 */
package com.cyretra.hzlc.driving.mine

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.doOnTextChanged
import com.bumptech.glide.Glide
import com.cyretra.hzlc.driving.R
import com.cyretra.hzlc.driving.base.BaseVMActivity
import com.cyretra.hzlc.driving.bean.FeedbackBean
import app.permission.notice.DeviceId
import app.mine.dialog.ContactDialog
import app.feedback.FeedbackViewModel
import app.feedback.UiState
import app.network.NetworkUtils
import app.util.extClick
import app.util.getAppVersionName
import app.util.permissionExternal
import org.jetbrains.anko.toast
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 意见反馈页
 *
 *  - 标题按 [type] 显示；
 *  - 5 个满意度评分项，选中项高亮并记录 [satisfyLevel]；
 *  - 可添加图片并在图片区按行平铺。
 */
class FeedbackActivity : BaseVMActivity<FeedbackViewModel>() {

    /** 满意度评分（1~5，0 为未选） */
    private var satisfyLevel: Int = 0

    /** 反馈类型 */
    private var type: Int = 1

    /** 已选图片（最多 [FeedbackViewModel.maxImages] 张） */
    private val imageUris = ArrayList<Uri>()

    // ========== Views ==========

    private val rateContainers: List<LinearLayout> by lazy {
        // The three view lists are aligned by index: position i holds the container, icon and
        // label of rating i + 1, and selectRate and the click setup rely on that order.
        listOf<LinearLayout>(
            findViewById(R.id.ll_rate_1), findViewById(R.id.ll_rate_2), findViewById(R.id.ll_rate_3),
            findViewById(R.id.ll_rate_4), findViewById(R.id.ll_rate_5)
        )
    }
    private val rateIcons: List<ImageView> by lazy {
        listOf<ImageView>(
            findViewById(R.id.iv_rate_1), findViewById(R.id.iv_rate_2), findViewById(R.id.iv_rate_3),
            findViewById(R.id.iv_rate_4), findViewById(R.id.iv_rate_5)
        )
    }
    private val rateLabels: List<TextView> by lazy {
        listOf<TextView>(
            findViewById(R.id.tv_rate_1), findViewById(R.id.tv_rate_2), findViewById(R.id.tv_rate_3),
            findViewById(R.id.tv_rate_4), findViewById(R.id.tv_rate_5)
        )
    }

    /** The add button leaves the view tree while the image rows are rebuilt, so it is kept here. */
    private val addImageView: LinearLayout by lazy { findViewById(R.id.ll_add_image) }

    /** 选中态表情图 */
    private val faceSelected = intArrayOf(
        R.mipmap.feedback_face_1, R.mipmap.feedback_face_2, R.mipmap.feedback_face_3,
        R.mipmap.feedback_face_4, R.mipmap.feedback_face_5
    )

    /** 未选中态表情图 */
    private val faceNormal = intArrayOf(
        R.mipmap.feedback_face_1_nor, R.mipmap.feedback_face_2_nor, R.mipmap.feedback_face_3_nor,
        R.mipmap.feedback_face_4_nor, R.mipmap.feedback_face_5_nor
    )

    override fun setContentLayout(): Int = R.layout.activity_feedback

    override fun initVM(): FeedbackViewModel = getViewModel()

    override fun initData() {
        setStatusBar(findViewById<RelativeLayout>(R.id.rl_top), true)

        if (intent != null) {
            // If the extra is missing, the type stays 1, the same as the field default.
            type = intent.getIntExtra("feedback_type", 1)
        }
        findViewById<TextView>(R.id.tv_title).text = viewModel!!.typeTitle(type)

        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }

        // 内容变化时提示字数限制
        findViewById<EditText>(R.id.etContent).doOnTextChanged { _, _, _, _ ->
                viewModel!!.contentLimitMessage(findViewById<EditText>(R.id.etContent).text.length)
                    ?.let { toast(it) }
        }

        // 满意度评分
        rateContainers.forEachIndexed { idx, container ->
            container.setOnClickListener { selectRate(idx + 1) }
        }

        // 选图
        findViewById<LinearLayout>(R.id.ll_add_image).extClick {
            // Once the list is at the view model's limit, the picker is not opened; only the limit
            // message is shown.
            if (imageUris.size >= viewModel!!.maxImages) {
                toast(viewModel!!.imageLimitMessage()); return@extClick
            }
            pickImage()
        }

        // 提交
        findViewById<TextView>(R.id.btnSubmit).extClick {
            // The checks run in order: connectivity first, then validate, which returns an error
            // text or null. Only a null result reaches submitFeedback.
            if (!NetworkUtils.isInternetAvailable()) { showOffline(); return@extClick }
            val err = viewModel!!.validate(
                satisfyLevel,
                findViewById<EditText>(R.id.etContent).text.toString(),
                findViewById<EditText>(R.id.etPhone).text.toString()
            )
            if (err != null) { toast(err); return@extClick }
            submitFeedback()
        }

        // 联系客服
        findViewById<TextView>(R.id.tvContactService).extClick { ContactDialog(this).show() }

        // 初始化图片区
        refreshImageViews()
    }

    /**
     * Sets the level and repaints all five faces. For level 3, index 2 gets faceSelected[2] and
     * the accent color, and the other four get their normal face and grey text. A level of 0 would
     * leave every face unselected.
     */
    private fun selectRate(level: Int) {
        satisfyLevel = level
        rateIcons.forEachIndexed { i, iv ->
            val selected = (i + 1) == level
            iv.setImageResource(if (selected) faceSelected[i] else faceNormal[i])
            rateLabels[i].setTextColor(
                resources.getColor(if (selected) R.color.colorAccent else R.color.color_999999))
        }
    }

    /** 通过系统选择器选择一张图片 */
    private fun pickImage() {
        // The picker opens only after the external storage permission is granted. Its result comes
        // back to onActivityResult under REQUEST_PICK_IMAGE.
        ensureNewPermission(permissionExternal, 1) {
            val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                type = "image/*"
                addCategory(Intent.CATEGORY_OPENABLE)
            }
            startActivityForResult(Intent.createChooser(intent, "选择图片"), REQUEST_PICK_IMAGE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == Activity.RESULT_OK) {
            // A result without a URI is dropped. The limit is checked again here because the image
            // arrives after the button's own check.
            val uri = data?.data ?: return
            if (imageUris.size >= viewModel!!.maxImages) {
                toast(viewModel!!.imageLimitMessage())
                return
            }
            imageUris.add(uri)
            refreshImageViews()
        }
    }

    /** 根据 [imageUris] 重绘图片缩略区 */
    private fun refreshImageViews() {
        // 先把“添加”按钮从当前父布局中移出，再清空图片区
        val container = addImageView.parent as? ViewGroup
        // The add button may sit inside a row built by an earlier call. A view that still has a
        // parent cannot be added to another one, so it is detached before the rows are cleared and
        // rebuilt.
        container?.removeView(addImageView)

        val gv = findViewById<LinearLayout>(R.id.ll_feedback_images).let {
            it.removeAllViews(); it
        }

        val items = ArrayList<View>()
        imageUris.forEachIndexed { i, uri ->
            val cell = LayoutInflater.from(this).inflate(R.layout.item_feedback_image, gv, false)
            val img = cell.findViewById<ImageView>(R.id.iv_feedback_img)
            val del = cell.findViewById<ImageView>(R.id.iv_feedback_img_delete)
            Glide.with(this).load(uri).centerCrop().into(img)
            // Each delete handler captures its cell's position. Every deletion rebuilds all cells,
            // so the captured positions keep matching imageUris.
            del.setOnClickListener { onImageDeleteClicked(i, it) }
            items.add(cell)
        }

        // The add button is appended as the last tile only below the limit. At the limit it stays
        // detached and is not shown.
        if (imageUris.size < viewModel!!.maxImages) {
            addImageView.visibility = View.VISIBLE
            items.add(addImageView)
        }

        // 每行 [ITEMS_PER_ROW] 个平铺
        val gap = (8 * resources.displayMetrics.density).toInt()
        // Tiles are split into rows of ITEMS_PER_ROW. For example, 5 images plus the add button
        // give 6 tiles, which become a row of 4 and a row of 2. The second row gets a top margin
        // of 8 dp, which is 24 px at density 3.
        items.chunked(ITEMS_PER_ROW).forEachIndexed { rowIdx, rowItems ->
            val row = LinearLayout(this).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = android.view.Gravity.CENTER_VERTICAL
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply { if (rowIdx > 0) topMargin = gap }
            }
            rowItems.forEach { cell ->
                row.addView(cell)
            }
            gv.addView(row)
        }

        // Shows the count against the limit, for example "2/" followed by maxImages.
        findViewById<TextView>(R.id.tv_image_count).text =
            "${imageUris.size}/${viewModel!!.maxImages}"
    }

    private fun onImageDeleteClicked(index: Int, view: View) {
        // Out-of-range positions are ignored, so a stale index cannot remove the wrong item or
        // throw.
        if (index in imageUris.indices) {
            imageUris.removeAt(index)
            refreshImageViews()
        }
    }

    private fun submitFeedback() {
        val phone = findViewById<EditText>(R.id.etPhone).text.toString().trim()
        val content = findViewById<EditText>(R.id.etContent).text.toString().trim()
        // The trimmed phone and content are sent with the app version and device id. The
        // satisfaction level goes into the bean's feedbackType field, and the picked images are
        // not part of the bean.
        viewModel?.submit(FeedbackBean().apply {
            appVersion = this@FeedbackActivity.getAppVersionName()
            deviceId = DeviceId.getUdid()
            this.phone = phone
            this.content = content
            feedbackType = satisfyLevel
        })
    }

    override fun startObserve() {
        viewModel?.result?.observe(this) { event ->
            val s = event.getContentIfNotHandled() ?: return@observe
            when (s) {
                UiState.Success -> { toast("提交成功"); finish() }
                is UiState.Message -> toast(s.text)
                else -> Unit
            }
        }
    }

    companion object {
        /**
         * REQUEST_PICK_IMAGE ties the picker launch in pickImage to the check in onActivityResult.
         * ITEMS_PER_ROW sets how many tiles each image row holds.
         */
        const val REQUEST_PICK_IMAGE = 2001
        const val ITEMS_PER_ROW = 4
    }
}
