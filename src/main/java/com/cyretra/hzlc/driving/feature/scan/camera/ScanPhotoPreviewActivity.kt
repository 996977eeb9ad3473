/*
 * Shows the pages of a scan in a swipeable preview and lets the user delete, retake, crop,
 * watermark, recognize or save them, depending on the integer contentType and optional cardType
 * read from the launching intent. Page paths live in photos, while marketPhotos, when set, is an
 * index-aligned watermarked copy, and copyPhotos is a separate list used for two-sided cards.
 * Retakes go through the camera screen with request 600 and come back as result 601 with a
 * replacement path. Recognition results arrive through ScanViewModel LiveData observed in
 * startObserve, and most of them open ScanPhotoResultActivity with request 777. A 778 from there
 * saves the pages through insertFile and a 779 only closes, both finishing with result 999, while
 * helper classes such as RecognizeAction and CropAndSaveAction are handed this activity and use
 * its internal fields and accessors.
 */
package com.cyretra.hzlc.driving.feature.scan.camera

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.baidu.ocr.ui.crop.CropView

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.cyretra.hzlc.driving.R
import app.util.loadFull
import app.util.loadInter
import com.cyretra.hzlc.driving.base.BaseVMActivity
import app.scan.translate.PhotoPreviewAdapter as ScanPhotoPreviewAdapter
import com.cyretra.hzlc.driving.feature.scan.bean.WordsResultBean
import com.cyretra.hzlc.driving.feature.scan.dao.ScanPhotoBean
import app.data.file.FileEntity
import com.cyretra.hzlc.driving.view.TitleView
import app.scan.dialog.ScanConfirmDialog as ScanCommonTipDialog
import app.scan.dialog.ScanEditDialog as ScanEditContentDialog
import app.scan.dialog.ScanKnowDialog as ScanIKnowTipDialog
import app.scan.dialog.IdentifyTextDialog as ScanIdentifyTextDialog
import app.scan.dialog.ScanProgressDialog
import com.cyretra.hzlc.driving.feature.scan.utils.ScanBitmapUtils
import app.scan.vm.ScanViewModel
import app.permission.notice.ClickHelper
import app.permission.notice.FileUtils
import app.permission.notice.ImmersiveHelper
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.io.File

class ScanPhotoPreviewActivity : BaseVMActivity<ScanViewModel>() {
    /**
     * Pages being previewed, read from the "photos" extra. Delete replaces it with a new bean,
     * while retake writes into its paths list in place. When null, the pager never gets an adapter
     * and delete simply finishes the activity.
     */
    private var photos: ScanPhotoBean?=null
    /**
     * Confirmation dialog shared by the retake menu, the retake button and showBackTip. Each use
     * sets its listener, title and content again, so the instance can be reused whichever flow
     * created it.
     */
    internal var commonTipDialog:ScanCommonTipDialog?=null
    internal var editContentDialog:ScanEditContentDialog?=null
    /**
     * Mode code from the "contentType" extra, default 0. It picks the title and which buttons
     * show, decides whether back asks first (every mode but 9), and is copied into the saved
     * FileEntity.type and the retake intent.
     */
    internal var contentType=0
    /**
     * Page index remembered when a retake is confirmed; the 600/601 result writes the new path at
     * this index in photos and marketPhotos.
     */
    internal var aginIndex=0
    /**
     * Card variant from the "cardType" extra. Under contentType 1, three values switch to the
     * two-image layout. It is forwarded to the camera and stored with saved files, as an empty
     * string when null.
     */
    internal var cardType: String?=null
    /**
     * Separate ArrayList copy of the page paths for the two-image card layout, so in-place retakes
     * into photos.paths leave it as it was; scan_tv_to_left_one shows it in the pager.
     */
    internal var copyPhotos: ScanPhotoBean?=null
    /**
     * Progress dialog shared by updateProgress, the observers (which dismiss it) and
     * setProgressVisible, which creates it on first use.
     */
    internal var dialog: ScanProgressDialog?=null
    private var iKnowTipDialogXT:ScanIKnowTipDialog?=null
    /**
     * Set from the "isEdit" extra. It hides the delete button and, in the text result dialog,
     * limits saving to contentType 9.
     */
    internal var isEdit=false
    /**
     * Stays false until the first onPageSelected call, so that first call skips loadInter and
     * every later page change runs it.
     */
    private var isFisRt=false
    /**
     * Watermarked paths, written by addMarket. When non-null, they are kept index-aligned with
     * photos: delete drops the same index from both and retake writes the same index in both. Crop
     * reads from this list before photos.
     */
    internal var marketPhotos: ScanPhotoBean?=null
    private var identifyTextDialogDS:ScanIdentifyTextDialog?=null
    /**
     * Created on first access, then reused for every setPaths call, whether with photos,
     * copyPhotos or a filtered list after a delete.
     */
    internal val mAdapter: ScanPhotoPreviewAdapter by lazy { ScanPhotoPreviewAdapter(this)}
    /**
     * Starts as an empty list. The generalBasicResult observer appends one text entry per result,
     * and the identify-text dialog receives this list when it is first built.
     */
    private var identifyText: MutableList<WordsResultBean>?= mutableListOf()
    /**
     * Resolved through Koin's getViewModel for ScanViewModel.
     */
    override fun initVM(): ScanViewModel {
        return getViewModel(ScanViewModel::class)
    }

    override fun initData() {
    }

    /**
     * Reads the extras, then sets up the title bar, pager, mode-dependent buttons and all click
     * handlers. The extras come first because every later step branches on contentType, cardType
     * or photos.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ImmersiveHelper.applyTitleBar(this, scan_rl_top)
        ImmersiveHelper.setLightStatusBar(this, true)
        // With no intent, the fields keep their defaults: contentType 0, isEdit false, photos and
        // cardType null.
        intent?.apply {
            photos=getParcelableExtra<ScanPhotoBean>("photos")
            contentType=getIntExtra("contentType",0)
            cardType=getStringExtra("cardType")
            isEdit = getBooleanExtra("isEdit", false)
            // In edit mode, pages cannot be removed from this screen.
            if(isEdit) scan_iv_delete.visibility = View.GONE
        }
        // Only these five codes get a retake entry in the title-bar menu. The same five have
        // scan_tv_agin_shoot hidden further down, so for them the menu is the way to retake.
        if(contentType==7
            || contentType==8
            ||contentType== 9
            || contentType== 10
            || contentType==13){
            scan_rl_top.setMenuText("重拍")
            scan_rl_top.setMenuListener {
                // The dialog is built lazily and shared. The listener is set again on each click,
                // so it runs the retake flow even if showBackTip set it last.
                if(commonTipDialog==null){
                    commonTipDialog= ScanCommonTipDialog(this@ScanPhotoPreviewActivity,"重拍替换","重拍替换将删除当前图片，确定重拍吗？", true, null)
                }
                commonTipDialog!!.setConfirmListener(object :ScanCommonTipDialog.ConfirmListener{
                    override fun onClick() {
                        // aginIndex is updated only when pages exist; with none, the old index is
                        // kept. It marks which page the 601 result replaces.
                        if(photos!=null){
                            aginIndex=scan_imgs_viewpager.currentItem
                        }
                        // "isagin" and "isSelectorqNumber" set to 1 go to the camera screen along
                        // with the mode and card type. Request code 600 routes its result to the
                        // first branch of onActivityResult.
                        val temp=Intent(this@ScanPhotoPreviewActivity,ScanCameraNewActivity::class.java)
                        temp.putExtra("contentType",contentType)
                            .putExtra("isagin",1)
                            .putExtra("isSelectorqNumber",1)
                            .putExtra("cardType",cardType)
                        startActivityForResult(temp,600)
                    }
                })
                // Title and text are applied after show() because the shared instance may have
                // been created with showBackTip's texts.
                commonTipDialog!!.show()
                commonTipDialog!!.setTitle("重拍替换")
                commonTipDialog!!.setContent("重拍替换将删除当前图片，确定重拍吗？")
            }

        }
        // Maps the mode code to a title. Any code not listed yields null, and ?.let then leaves
        // the title bar's existing title in place.
        when (contentType) {
            0 -> "文档扫描"
            1 -> "电子证件"
            7 -> "车辆合格证识别"
            3 -> "营业执照识别"
            8 -> "地标识别"
            9 -> "拍图识字"
            12 -> "试卷分析"
            10 -> "车型识别"
            4 -> "添加水印"
            13 -> "印章识别"
            33 -> "果蔬识别"
            44 -> "动物识别"
            55 -> "菜品识别"
            else -> null
        }?.let { scan_rl_top.setTitle(it) }
       // Keeps one page on each side of the current one laid out.
       scan_imgs_viewpager.offscreenPageLimit=1
       // The adapter is attached only when photos exists, so with no pages the pager stays empty.
       // A null paths list throws at paths!!. The counter starts at "1/n", e.g. "1/3" for three
       // pages.
       photos?.apply {
            scan_imgs_viewpager.adapter= mAdapter
           mAdapter.setPaths(paths)
           scan_tv_photo_number.text="1/${paths!!.size}"
        }
        when(contentType){
            // Only these three card types take the two-image path; any other cardType under mode 1
            // keeps the single-pager layout.
            1 -> if(cardType.equals("身份证")
                            || cardType.equals("户口本(双拍)")
                            || cardType.equals("卡证(双拍)") ){
                // A fresh list is copied so copyPhotos does not share photos' list; later in-place
                // writes at aginIndex change photos but not copyPhotos. The new bean gets count 0
                // and an empty cardType when null.
                val list= arrayListOf<String>()
                list.addAll(photos!!.paths!!)
                copyPhotos= ScanPhotoBean(list,photos!!.fileName,photos!!.title,cardType?:"",0,photos!!.createTime)
                // Shows the first two pages side by side in place of the pager, hiding crop and
                // retake.
                showCardTwo()
                // The pager adapter is then fed the copied paths instead of photos' own.
                copyPhotos?.apply {
                    mAdapter.setPaths(paths)
                }
            }

            // Recognition-only modes: crop, retake and the complete button are hidden and the
            // action button is shown with its recognize label. The watermark button is not hidden
            // in this branch, unlike the next one.
            33,
            44,
            55 -> {
                scan_tv_corp_photo.visibility=View.GONE
                scan_tv_agin_shoot.visibility=View.GONE
                scan_ly_complte.visibility=View.GONE
                scan_tv_immediate_verification.apply {
                    visibility=View.VISIBLE
                    text="立即识别"
                }
            }
            // Same as above, but the watermark button is hidden too. The action button runs
            // RecognizeAction, and mode 3 also switches to the two-image layout first.
            3,
            13,
            7,
            8,
            10-> {
                scan_tv_corp_photo.visibility=View.GONE
                scan_tv_agin_shoot.visibility=View.GONE
                scan_tv_wate_matermark.visibility=View.GONE
                scan_ly_complte.visibility=View.GONE
                scan_tv_immediate_verification.apply {
                    visibility=View.VISIBLE
                    text="立即识别"
                }
            }

            // Mode 9 hides the same controls as the branch above but gives the action button its
            // own label.
            9->{
                scan_tv_corp_photo.visibility=View.GONE
                scan_tv_agin_shoot.visibility=View.GONE
                scan_tv_wate_matermark.visibility=View.GONE
                scan_ly_complte.visibility=View.GONE
                scan_tv_immediate_verification.apply {
                    visibility=View.VISIBLE
                    text="立即提取"
                }
            }

        }
        // Keeps the page counter and the back and next arrows in step with the current page. It
        // reads photos.paths, so after the adapter is switched to copyPhotos, the counts still
        // come from photos.
        scan_imgs_viewpager.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                photos?.apply {
                    // The first callback only sets the flag; each later selection runs loadInter
                    // with an empty block before updating the UI.
                    if(isFisRt){
                        this@ScanPhotoPreviewActivity.loadInter {}
                    }
                    isFisRt=true
                    // position is zero-based; the counter shows it one-based.
                    var curIndex= position+1
                    scan_tv_photo_number.text="${curIndex}/${paths!!.size}"
                    // With one page, both arrows are disabled. Otherwise, back is disabled on the
                    // first page, next on the last, and both are enabled in between. Example:
                    // three pages at position 2 give "3/3", back enabled, next disabled.
                    if(paths!!.size==1){
                        scan_iv_next_photo.apply {
                            isEnabled=false
                            setImageResource(R.mipmap.ic_next_photo_grey)
                        }
                        scan_iv_back_photo.apply {
                            isEnabled=false
                            setImageResource(R.mipmap.ic_back_photo_grey)
                        }
                    }else{
                        if(curIndex==1){
                            scan_iv_back_photo.apply {
                                isEnabled=false
                                setImageResource(R.mipmap.ic_back_photo_grey)
                            }
                            scan_iv_next_photo.apply {
                                isEnabled=true
                                setImageResource(R.mipmap.ic_next_photo)
                            }
                        }else if(curIndex==paths!!.size){
                            scan_iv_back_photo.apply {
                                isEnabled=true
                                setImageResource(R.mipmap.ic_back_photo)
                            }
                            scan_iv_next_photo.apply {
                                isEnabled=false
                                setImageResource(R.mipmap.ic_next_photo_grey)
                            }
                        }else{
                            scan_iv_back_photo.apply {
                                isEnabled=true
                                setImageResource(R.mipmap.ic_back_photo)
                            }
                            scan_iv_next_photo.apply {
                                isEnabled=true
                                setImageResource(R.mipmap.ic_next_photo)
                            }
                        }
                    }

                }
            }
        })
        // Moves one page back; the callback above disables this arrow on the first page.
        scan_iv_back_photo.setOnClickListener {
            scan_imgs_viewpager.currentItem=scan_imgs_viewpager.currentItem-1
        }
        scan_iv_next_photo.setOnClickListener {
            scan_imgs_viewpager.currentItem=scan_imgs_viewpager.currentItem+1
        }
        // Runs through loadInter and removes the page currently shown; with no photos, the screen
        // just closes.
        scan_iv_delete.setOnClickListener {
            this@ScanPhotoPreviewActivity.loadInter {
                if (photos == null) {
                    // 如果 photos 为空直接 finish
                    finish()
                } else {
                    // 过滤掉当前展示的图片
                    val list = ArrayList<String>()
                    // Rebuilds the list without the current index, e.g. paths [a, b, c] with page
                    // 1 shown become [a, c]. Removing the only page leaves an empty list, and the
                    // activity stays open.
                    photos!!.paths!!.forEachIndexed { index, item ->
                        if (index != scan_imgs_viewpager.currentItem) {
                            list.add(item)
                        }
                    }
                    // The watermarked list drops the same index, so both stay aligned. It is
                    // rebuilt as a new bean with this screen's cardType and count 0, keeping
                    // fileName, title and createTime.
                    val marked = marketPhotos
                    if (marked?.paths != null) {
                        val markedList = ArrayList<String>()
                        marked.paths!!.forEachIndexed { index, item ->
                            if (index != scan_imgs_viewpager.currentItem) {
                                markedList.add(item)
                            }
                        }
                        marketPhotos = ScanPhotoBean(markedList, marked.fileName, marked.title,
                            cardType ?: "", 0, marked.createTime)
                    }
                    // photos becomes a new bean built the same way, and the adapter is then given
                    // the filtered list.
                    photos = ScanPhotoBean(list, photos!!.fileName, photos!!.title,
                        cardType ?: "", 0, photos!!.createTime)
                    mAdapter.setPaths(list)
                }
            }
        }
        // The bottom retake button repeats the title-bar menu flow, wrapped in loadInter.
        ClickHelper.bindClick(scan_tv_agin_shoot, object : ClickHelper.ClickCallback {
            override fun onClick() {
                this@ScanPhotoPreviewActivity.loadInter {
                    if(commonTipDialog==null){
                        commonTipDialog= ScanCommonTipDialog(this@ScanPhotoPreviewActivity,"重拍替换","重拍替换将删除当前图片，确定重拍吗？", true, null)
                    }
                    commonTipDialog!!.setConfirmListener(object :ScanCommonTipDialog.ConfirmListener{
                        override fun onClick() {
                            if(photos!=null){
                                aginIndex=scan_imgs_viewpager.currentItem
                            }
                            val temp=Intent(this@ScanPhotoPreviewActivity,ScanCameraNewActivity::class.java)
                            temp.putExtra("contentType",contentType)
                                .putExtra("isagin",1)
                                .putExtra("isSelectorqNumber",1)
                                .putExtra("cardType",cardType)
                            // Same request code 600, so the result lands in the same
                            // onActivityResult branch.
                            startActivityForResult(temp,600)
                        }
                    })
                    commonTipDialog!!.show()
                    commonTipDialog!!.setTitle("重拍替换")
                    commonTipDialog!!.setContent("重拍替换将删除当前图片，确定重拍吗？")
                }
            }
        })

        // The watermark dialog opens only when pages exist; it is given this activity.
        ClickHelper.bindClick(scan_tv_wate_matermark, object : ClickHelper.ClickCallback {
            override fun onClick() {
                this@ScanPhotoPreviewActivity.loadInter {
                    photos?.apply {
                        WatermarkDialogAction(this@ScanPhotoPreviewActivity).showWatermarkDialog()
                    }
                }
            }
        })

        // Opens the text dialog with whatever OCR text identifyText already holds.
        ClickHelper.bindClick(scan_tv_copy, object : ClickHelper.ClickCallback {
            override fun onClick() {
                this@ScanPhotoPreviewActivity.loadInter {
                    showIdentifyTextDialog(4)
                }
            }
        })

        // Saves the current pages through insertFile without leaving the screen.
        ClickHelper.bindClick(scan_tv_export, object : ClickHelper.ClickCallback {
            override fun onClick() {
                this@ScanPhotoPreviewActivity.loadInter {
                    insertFile()
                }
            }
        })
        // Enters crop mode: hides the pager and bottom bar and loads the current page into the
        // crop view.
        ClickHelper.bindClick(scan_tv_corp_photo, object : ClickHelper.ClickCallback {
            override fun onClick() {
                this@ScanPhotoPreviewActivity.loadInter {
                    showCorp(true)
                }
            }
        })
        ClickHelper.bindClick(scan_iv_corp_colse, object : ClickHelper.ClickCallback {
            override fun onClick() {
                this@ScanPhotoPreviewActivity.loadInter {
                    showCorp(false)
                }
            }
        })
        // Cropping runs through CropAndSaveAction with this activity; then the crop panel is
        // closed and its file path cleared.
        ClickHelper.bindClick(scan_iv_corp_complate, object : ClickHelper.ClickCallback {
            override fun onClick() {
                this@ScanPhotoPreviewActivity.loadFull {
                    CropAndSaveAction(this@ScanPhotoPreviewActivity).cropAndSave()
                    showCorp(false)
                }
            }
        })
        // Shows the pager panel with scan_ry_to_left in place of the two-image panel.
        ClickHelper.bindClick(scan_tv_to_left, object : ClickHelper.ClickCallback {
            override fun onClick() {
                this@ScanPhotoPreviewActivity.loadInter {
                    showLeftTwo()
                }
            }
        })
        // Feeds the pager the copied card paths; does nothing when photos is null.
        ClickHelper.bindClick(scan_tv_to_left_one, object : ClickHelper.ClickCallback {
            override fun onClick() {
                this@ScanPhotoPreviewActivity.loadInter {
                    photos?.apply {
                        mAdapter.setPaths(copyPhotos?.paths)
                    }
                }
            }
        })
        // Returns to the two-image panel without changing the pager contents.
        ClickHelper.bindClick(scan_iv_left_colse, object : ClickHelper.ClickCallback {
            override fun onClick() {
                closeLeftTwo()
            }
        })
        // Puts the pager back on photos' paths before leaving the panel.
        ClickHelper.bindClick(scan_iv_left_complate, object : ClickHelper.ClickCallback {
            override fun onClick() {
                this@ScanPhotoPreviewActivity.loadFull {
                    photos?.apply {
                        mAdapter.setPaths(paths)
                    }
                    closeLeftTwo()
                }
            }
        })
        ClickHelper.bindClick(scan_tv_to_left_one_action, object : ClickHelper.ClickCallback {
            override fun onClick() {
                this@ScanPhotoPreviewActivity.loadInter {
                    showLeftTwo()
                }
            }
        })
        // Mode 3 switches to the two-image panel before recognition; then RecognizeAction is
        // invoked with this activity for every mode.
        ClickHelper.bindClick(scan_tv_immediate_verification, object : ClickHelper.ClickCallback {
            override fun onClick() {
                this@ScanPhotoPreviewActivity.loadFull {
                    if (contentType == 3) {
                        showCardTwo()
                    }
                    RecognizeAction(this@ScanPhotoPreviewActivity).invoke()
                }
            }
        })
        ClickHelper.bindClick(scan_ly_complte, object : ClickHelper.ClickCallback {
            override fun onClick() {
                this@ScanPhotoPreviewActivity.loadFull {
                    // The pages (watermarked when marked) go back to the caller: 999 to the camera,
                    // which opens the save screen, 1009 in edit mode to the stored document.
                    ReturnResultAction(this@ScanPhotoPreviewActivity).invoke()
                }
            }
        })
    }

    /**
     * Reverse of showLeftTwo: hides the pager panel, scan_ry_to_left and the page selector, and
     * shows the two-image panel and bottom bar.
     */
    private fun closeLeftTwo() {
        scan_fy_imags.visibility = View.GONE
        scan_nv_img_two.visibility = View.VISIBLE
        scan_ry_to_left.visibility = View.GONE
        scan_ly_buttom.visibility = View.VISIBLE
        scan_ly_selector_index.visibility = View.GONE
    }

    /**
     * Handles the camera retake (600) and the result screen (777). Any exception in these branches
     * is caught and dropped; for example, an aginIndex past the end of paths leaves the pages
     * unchanged and the screen open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
            if(requestCode==600&&resultCode==601&&data!=null){
                val tempPhotos=data.getParcelableExtra<ScanPhotoBean>("photos")
                // Needs a non-empty path list, of which only the first path is used.
                if(tempPhotos!=null&&tempPhotos.paths!=null&&tempPhotos.paths!!.size>0){
                    if(photos!=null){
                        // Replaces in place, so photos must hold a mutable list. Example:
                        // aginIndex 2 with a returned ["x"] puts x at index 2 of photos and, if
                        // present, marketPhotos, so a watermarked page is replaced by the unmarked
                        // new shot. Only item 2 is then rebound.
                        photos!!.paths!![aginIndex]=tempPhotos.paths!![0]
                        if(marketPhotos!=null){
                            marketPhotos!!.paths!![aginIndex]=tempPhotos.paths!![0]
                        }
                        mAdapter.notifyItemChanged(aginIndex)
                    }
                }
            }
            // A 778 from the result screen saves first, then reports 999 and closes; a 779 only
            // reports 999 and closes.
            if(requestCode==777&&resultCode==778){
                insertFile()
                setResult(999)
                finish()

            }
            if(requestCode==777&&resultCode==779){
                setResult(999)
                finish()
            }
        }catch (e:Exception){
        }
    }

    /**
     * Mode 9 leaves at once; every other mode asks through showBackTip, which finishes only when
     * confirmed.
     */
    override fun onBackPressed() {
        if(contentType!=9){
            showBackTip()
        }else{
            finish()
        }
    }

    /**
     * Layout resource whose ids the view getters below look up.
     */
    override fun setContentLayout(): Int {
        return R.layout.activity_scan_photo_preview
    }

    /**
     * Reuses the shared confirmation dialog, replacing its listener so that confirming closes the
     * activity instead of starting a retake.
     */
    private fun showBackTip() {
        if(commonTipDialog==null){
            commonTipDialog= ScanCommonTipDialog(this,"提示","返回将放弃已拍摄页面，确认返回吗？", true, null)
        }
        commonTipDialog!!.setConfirmListener(object :ScanCommonTipDialog.ConfirmListener{
            override fun onClick() {
                finish()
            }
        })
        // Texts are reset after show() because the instance may still carry the retake texts.
        commonTipDialog!!.show()
        commonTipDialog!!.setTitle("提示")
        commonTipDialog!!.setContent("返回将放弃已拍摄页面，确认返回吗？")
    }

    /**
     * true swaps the preview for the crop panel; false swaps back and clears the crop view's file.
     */
    private fun showCorp(isShow: Boolean){
        if(isShow){
            scan_fy_imags.visibility = View.GONE
            scan_ly_selector_index.visibility = View.GONE
            scan_ly_buttom.visibility = View.GONE
            scan_fl_crop.visibility = View.VISIBLE
            scan_ry_corp.visibility = View.VISIBLE
            // The watermarked page is cropped when marketPhotos exists, otherwise the original.
            // The size check skips loading when the current index is past the end, e.g. index 3 of
            // a three-page list.
            if(marketPhotos!=null){
                if(marketPhotos!!.paths!!.size>scan_imgs_viewpager.currentItem){
                    scan_crop_view.setFilePath(marketPhotos!!.paths!![scan_imgs_viewpager.currentItem])
                }
            }else if(photos!!.paths!!.size>scan_imgs_viewpager.currentItem){
                scan_crop_view.setFilePath(photos!!.paths!![scan_imgs_viewpager.currentItem])
            }

        }else{
            scan_fy_imags.visibility = View.VISIBLE
            scan_ly_selector_index.visibility = View.VISIBLE
            scan_ly_buttom.visibility = View.VISIBLE
            scan_fl_crop.visibility = View.GONE
            scan_ry_corp.visibility = View.GONE
            scan_crop_view.setFilePath(null)
        }
    }

/**
 * Saves the pages as a new entry through ScanViewModel.insertFile with the tag "save_insert", and
 * does nothing when photos is null. It stores photos' paths, not the watermarked ones, and the
 * current time, not photos.createTime.
 */
private fun insertFile() {
    photos?.apply {
        // Progress goes to 0, then to 1..n as each path is copied; for three pages the dialog gets
        // 0, 1, 2, 3, each out of 3.
        updateProgress(0)
        val fileInfo = FileEntity()
        val nowTimeStamp = System.currentTimeMillis()
        fileInfo.apply {
            isFolder = false
            title = photos!!.title
            createTime = nowTimeStamp
            level = 0
            // type and cardType keep this screen's mode code and card variant, with an empty
            // string when there is no card.
            type = contentType
            this.cardType = this@ScanPhotoPreviewActivity.cardType?:""
            val images: MutableList<String> = mutableListOf()
            for(i in photos!!.paths!!.indices){
                images.add(photos!!.paths!![i])
                updateProgress(i+1)
            }
            // The list is stored as a JSON array string, e.g. ["/a.png","/b.png"].
            this.images  = Gson(  ).toJson(images)
        }

        viewModel!!.insertFile(fileInfo, "save_insert")
    }
}

    /**
     * Forwards progress only while the progress dialog is showing; with no dialog, or a hidden
     * one, it returns without effect. The total comes from photos, which must then be non-null.
     */
    internal fun updateProgress(index:Int){
        dialog?.apply {
            // 这里的 dialog 指进度弹窗内部的 Dialog
            if(dialog!=null&&dialog?.isShowing==true)  updateProgress(index, photos!!.paths!!.size) else return
        }
    }


    /**
     * Subscribes to the recognition LiveData of ScanViewModel with this activity as lifecycle
     * owner. Every observer dismisses the progress dialog. All but generalBasicResult open
     * ScanPhotoResultActivity with request 777 and a typeResult code, so its 778 or 779 comes back
     * to onActivityResult.
     */
    override fun startObserve() {


            viewModel!!.apply {
                // typeResult 0 carries response.result; with no result, a toast is shown and the
                // screen stays.
                redWineResult.observe(this@ScanPhotoPreviewActivity){ response ->

                    if(response!=null&&response.result!=null)
                    {
                        val temp=Intent(this@ScanPhotoPreviewActivity,ScanPhotoResultActivity::class.java)
                        temp.apply {
                            putExtra("typeResult",0)
                            putExtra("redWineResult",response.result)
                        }
                        startActivityForResult(temp,777)
                    }else{
                        showShort("无识别结果")
                    }
                    dialog?.dismiss()

                }

                // typeResult 1 carries words_result. With none, a know-dialog opens whose button
                // closes this activity, instead of the toast most other observers show.
                businessLicenseResult .observe(this@ScanPhotoPreviewActivity){ response ->
                    if(response!=null&&response.words_result!=null)
                    {
                        val temp=Intent(this@ScanPhotoPreviewActivity,ScanPhotoResultActivity::class.java)
                        temp.apply {
                            putExtra("typeResult",1)
                            putExtra("businessLicenseResult",response.words_result)
                        }
                        startActivityForResult(temp,777)
                    }else{
                        // One know-dialog instance is shared with landMarkResult, and its listener
                        // is set again on each use.
                        if(iKnowTipDialogXT==null){
                            iKnowTipDialogXT=ScanIKnowTipDialog(this@ScanPhotoPreviewActivity)
                        }
                        iKnowTipDialogXT!!.setKnowListener(object:ScanIKnowTipDialog.KnowListener{
                            override fun onClick() {
                                finish()
                            }

                        })
                        iKnowTipDialogXT!!.show()
                    }
                    dialog?.dismiss()

                }
                // typeResult 2 passes the first page path as "image" along with the words, so
                // photos and its first path must exist.
                carQualityResult.observe(this@ScanPhotoPreviewActivity){ response ->
                    if(response!=null&&response.words_result!=null)
                    {
                        val temp=Intent(this@ScanPhotoPreviewActivity,ScanPhotoResultActivity::class.java)
                        temp.apply {
                            putExtra("typeResult",2)
                            putExtra("image",photos?.paths!![0])
                            putExtra("carResult",response.words_result)
                        }
                        startActivityForResult(temp,777)
                    }else{
                        showShort("无识别结果")
                    }
                    dialog?.dismiss()

                }
                // typeResult 3 passes only the landmark field of the result; a missing result
                // closes the screen through the know-dialog, as for business licenses.
                landMarkResult.observe(this@ScanPhotoPreviewActivity){ response ->
                    if(response!=null&&response.result!=null)
                    {
                        val temp=Intent(this@ScanPhotoPreviewActivity,ScanPhotoResultActivity::class.java)
                        temp.apply {
                            putExtra("typeResult",3)
                            putExtra("image",photos?.paths!![0])
                            putExtra("landmarkResult",response.result?.landmark)
                        }

                        startActivityForResult(temp,777)
                    }else{
                        if(iKnowTipDialogXT==null){
                            iKnowTipDialogXT=ScanIKnowTipDialog(this@ScanPhotoPreviewActivity)
                        }
                        iKnowTipDialogXT!!.setKnowListener(object:ScanIKnowTipDialog.KnowListener{
                            override fun onClick() {
                                finish()
                            }

                        })
                        iKnowTipDialogXT!!.show()
                    }
                    dialog?.dismiss()

                }
                // typeResult 55 requires a result and a result_num above 0; e.g. a result_num of 0
                // shows the toast. Exceptions while building the intent are caught and dropped.
                dishResult .observe(this@ScanPhotoPreviewActivity){ response ->
                    dialog?.dismiss()
                    try {
                        if(response?.result!=null&&response?.result_num!=null&&(response?.result_num ?: 0)>0)
                        {
                            val temp=Intent(this@ScanPhotoPreviewActivity,ScanPhotoResultActivity::class.java)
                            temp.apply {
                                putExtra("typeResult",55)
                                putExtra("dishData",response)
                            }

                            startActivityForResult(temp,777)
                        }else{
                            showShort("无识别结果")

                        }
                    }catch (e:Exception){

                    }

                }
                // typeResult 44 uses the same "dishData" key; only a non-null result is required,
                // with no count check.
                animalResult.observe(this@ScanPhotoPreviewActivity){ response ->
                    dialog?.dismiss()
                    try {
                        if(response?.result!=null)
                        {
                            val temp=Intent(this@ScanPhotoPreviewActivity,ScanPhotoResultActivity::class.java)
                            temp.apply {
                                putExtra("typeResult",44)
                                putExtra("dishData",response)
                            }

                            startActivityForResult(temp,777)
                        }else{
                            showShort("无识别结果")

                        }
                    }catch (e:Exception){

                    }

                }
                // typeResult 33 checks like dishResult and also passes the first page as
                // "iamgePath".
                ingredientResult.observe(this@ScanPhotoPreviewActivity){ response ->
                    dialog?.dismiss()
                    try {
                        if(response?.result!=null&&response?.result_num!=null&&(response?.result_num ?: 0)>0)
                        {
                            val temp=Intent(this@ScanPhotoPreviewActivity,ScanPhotoResultActivity::class.java)
                            temp.apply {
                                putExtra("typeResult",33)
                                putExtra("dishData",response)
                                putExtra("iamgePath",photos!!.paths!![0])
                            }

                            startActivityForResult(temp,777)
                        }else{
                            showShort("无识别结果")

                        }
                    }catch (e:Exception){
                    }
                }
                // Joins the words of all lines with no separator, e.g. "Ab" and "cd" become
                // "Abcd", and appends one entry per result, an empty one when nothing was found.
                generalBasicResult.observe(this@ScanPhotoPreviewActivity){ bean ->
                    dialog?.dismiss()

                    try {
                        if(!bean.words_result.isNullOrEmpty()){
                            val builder=StringBuffer()
                            for(i in bean.words_result!!.indices){
                                builder.append(bean.words_result!![i].words)
                            }
                            identifyText!!.add(WordsResultBean(builder.toString()))
                        }else{
                            identifyText!!.add(WordsResultBean(""))
                        }
                        // Since an entry was just appended, the list is non-empty here and the
                        // text dialog opens each time.
                        if(identifyText!=null&&identifyText!!.size>0){
                            showIdentifyTextDialog(4)
                        }else{
                            showShort("无识别结果")

                        }
                    }catch (e:Exception){
                        // On any failure, an empty entry is appended instead; a failure of that is
                        // dropped too.
                        try {
                            identifyText!!.add(WordsResultBean(""))
                        }catch (e:Exception){
                        }
                    }
                }

                    // typeResult 4 passes the whole response as "carResult", together with the
                    // first page.
                    carIdentyResult.observe(this@ScanPhotoPreviewActivity){ response ->
                    if(response!=null&&response.result!=null)
                    {
                        val temp=Intent(this@ScanPhotoPreviewActivity,ScanPhotoResultActivity::class.java)
                        temp.apply {
                            putExtra("typeResult",4)
                            putExtra("image",photos?.paths!![0])
                            putExtra("carResult",response)
                        }
                        startActivityForResult(temp,777)
                    }else{
                        showShort("无识别结果")

                    }
                    dialog?.dismiss()

                }

                    // typeResult 5 passes the whole response as "sealResult", with the first page.
                    sealIdentyResult.observe(this@ScanPhotoPreviewActivity){ response ->
                    if(response!=null&&response.result!=null)
                    {
                        val temp=Intent(this@ScanPhotoPreviewActivity,ScanPhotoResultActivity::class.java)
                        temp.apply {
                            putExtra("typeResult",5)
                            putExtra("image",photos?.paths!![0])
                            putExtra("sealResult",response)
                        }

                        startActivityForResult(temp,777)
                    }else{
                        showShort("无识别结果")

                    }
                    dialog?.dismiss()

                }
            }



    }

    /**
     * Draws content onto bitmap through ScanBitmapUtils, saves the result as a PNG named by the
     * current time in milliseconds, and on success replaces marketPhotos' path at positon with the
     * new file, while photos keeps the unmarked path. Returns true only when both drawing and
     * saving succeed.
     */
    internal fun addMarket(bitmap: Bitmap, content: String, positon: Int): Boolean {
        val markedBitmap = ScanBitmapUtils.drawTextToBitmap(this, bitmap, content)
        if (null != markedBitmap) {
            // The source is recycled only once a marked copy exists, so callers must not reuse
            // bitmap after a successful draw. If drawing returns null, the source is left
            // untouched.
            bitmap.recycle()
            val saveFile: File = FileUtils.getSaveFile(this, "${System.currentTimeMillis()}.png")
            // These logs read the first path of both lists, so photos and marketPhotos must be
            // non-null and non-empty before calling.
            Log.v("fiflepath",photos!!.paths!![0])
            Log.v("fiflepathMarket",marketPhotos!!.paths!![0])
            if (ScanBitmapUtils.saveBitmap(markedBitmap, saveFile)) {
                marketPhotos!!.paths!![positon]   =saveFile.absolutePath
                Log.v("fiflepath",photos!!.paths!![0])
                Log.v("fiflepathMarket",marketPhotos!!.paths!![0])
                return true
            } else {
                // On a failed save, the marked copy is recycled and the path list is left
                // unchanged.
                markedBitmap.recycle()
            }
        }
        return false
    }

    /**
     * Builds the text dialog once over identifyText and shows it as a fragment; the action
     * listener is set again after every show.
     */
    private fun showIdentifyTextDialog(currentType: Int) {

        if(identifyTextDialogDS==null){
            identifyTextDialogDS=ScanIdentifyTextDialog(this,identifyText)
        }
        identifyTextDialogDS!!.showFragment(supportFragmentManager,"")
        identifyTextDialogDS!!.setActionListener(object:ScanIdentifyTextDialog.ActionListener{
            override fun onAction(action: Int) {
                when(action){
                    // Action 0 asks before leaving, as the back key does.
                    0->{
                        showBackTip()
                    }
                    // Action 1 saves. Outside edit mode it always saves, reports 999 and closes;
                    // in edit mode only mode 9 does so, and other modes do nothing.
                    1->{
                        this@ScanPhotoPreviewActivity.loadFull {
                            identifyText?.let {
                                if (isEdit) {
                                    if (contentType == 9) {
                                        insertFile() // 插入文件信息
                                        setResult(999) // 返回结果到调用方
                                        finish() // 结束当前 Activity
                                    }
                                } else {
                                    insertFile() // 插入新文件信息
                                    setResult(999) // 返回结果到调用方

                                    finish()
                                }
                            }
                        }

                    }
                    // Actions 3 and 4 step the pager back or forward.
                    3->{
                        scan_imgs_viewpager.currentItem=scan_imgs_viewpager.currentItem-1
                    }
                    4->{
                        scan_imgs_viewpager.currentItem=scan_imgs_viewpager.currentItem+1
                    }


                }
            }

        })
    }


    /**
     * Loads the first two pages into the two-image panel via Glide. photos must be non-null with
     * at least one path, and the second image loads only when there are two or more.
     */
    private fun showCardTwo(){
        scan_nv_img_two.visibility=View.VISIBLE
        scan_fy_imags.visibility=View.GONE
        photos!!.apply {
            
            Glide.with(this@ScanPhotoPreviewActivity).load(paths!![0]).into(scan_iv_one)
            if(paths!!.size>=2){
                Glide.with(this@ScanPhotoPreviewActivity).load(paths!![1]).into(scan_iv_two)
            }
            // Crop, retake and the page selector are hidden, and scan_tv_to_left_one is shown for
            // switching the pager to the card copy.
            scan_tv_corp_photo.visibility=View.GONE
            scan_tv_agin_shoot.visibility=View.GONE
            scan_tv_to_left_one.visibility=View.VISIBLE
            scan_ly_selector_index.visibility=View.GONE

        }
    }
    /**
     * Shows the pager panel with scan_ry_to_left and the page selector, hiding the two-image panel
     * and bottom bar.
     */
    private fun showLeftTwo(){
        scan_fy_imags.visibility = View.VISIBLE
        scan_nv_img_two.visibility = View.GONE
        scan_ry_to_left.visibility = View.VISIBLE
        scan_ly_buttom.visibility = View.GONE
        scan_ly_selector_index.visibility = View.VISIBLE
    }


    // views of activity_scan_photo_preview, looked up by id
    private val scan_crop_view: CropView get() = findViewById(R.id.scan_crop_view)
    /**
     * Each read does a new findViewById, so the views are valid only after the layout from
     * setContentLayout is set, and repeated reads in one handler repeat the lookup.
     */
    private val scan_fl_crop: FrameLayout get() = findViewById(R.id.scan_fl_crop)
    private val scan_fy_imags: FrameLayout get() = findViewById(R.id.scan_fy_imags)
    private val scan_imgs_viewpager: ViewPager2 get() = findViewById(R.id.scan_imgs_viewpager)
    private val scan_iv_back_photo: ImageView get() = findViewById(R.id.scan_iv_back_photo)
    private val scan_iv_corp_colse: ImageView get() = findViewById(R.id.scan_iv_corp_colse)
    private val scan_iv_corp_complate: ImageView get() = findViewById(R.id.scan_iv_corp_complate)
    private val scan_iv_delete: ImageView get() = findViewById(R.id.scan_iv_delete)
    private val scan_iv_left_colse: ImageView get() = findViewById(R.id.scan_iv_left_colse)
    private val scan_iv_left_complate: ImageView get() = findViewById(R.id.scan_iv_left_complate)
    private val scan_iv_next_photo: ImageView get() = findViewById(R.id.scan_iv_next_photo)
    private val scan_iv_one: ImageView get() = findViewById(R.id.scan_iv_one)
    private val scan_iv_two: ImageView get() = findViewById(R.id.scan_iv_two)
    private val scan_ly_buttom: LinearLayout get() = findViewById(R.id.scan_ly_buttom)
    private val scan_ly_complte: LinearLayout get() = findViewById(R.id.scan_ly_complte)
    private val scan_ly_selector_index: LinearLayout get() = findViewById(R.id.scan_ly_selector_index)
    private val scan_nv_img_two: View get() = findViewById(R.id.scan_nv_img_two)
    private val scan_rl_top: TitleView get() = findViewById(R.id.scan_rl_top)
    private val scan_ry_corp: RelativeLayout get() = findViewById(R.id.scan_ry_corp)
    private val scan_ry_to_left: RelativeLayout get() = findViewById(R.id.scan_ry_to_left)
    private val scan_tv_agin_shoot: TextView get() = findViewById(R.id.scan_tv_agin_shoot)
    private val scan_tv_copy: TextView get() = findViewById(R.id.scan_tv_copy)
    private val scan_tv_corp_photo: TextView get() = findViewById(R.id.scan_tv_corp_photo)
    private val scan_tv_export: TextView get() = findViewById(R.id.scan_tv_export)
    private val scan_tv_immediate_verification: TextView get() = findViewById(R.id.scan_tv_immediate_verification)
    private val scan_tv_photo_number: TextView get() = findViewById(R.id.scan_tv_photo_number)
    private val scan_tv_to_left: TextView get() = findViewById(R.id.scan_tv_to_left)
    private val scan_tv_to_left_one: TextView get() = findViewById(R.id.scan_tv_to_left_one)
    private val scan_tv_to_left_one_action: TextView get() = findViewById(R.id.scan_tv_to_left_one_action)
    private val scan_tv_wate_matermark: TextView get() = findViewById(R.id.scan_tv_wate_matermark)

    // what the recognition helpers (RecognizeAction and its callbacks) read
    internal val mode: Int get() = contentType
    /**
     * mode and recognizeType both return contentType.
     */
    internal val recognizeType: Int get() = contentType
    internal val photoBean: ScanPhotoBean? get() = photos
    /**
     * Reads and writes go straight to dialog, so a dialog stored here is the one updateProgress
     * and the observers use and dismiss.
     */
    internal var progressDialog: ScanProgressDialog?
        get() = dialog
        set(value) {
            dialog = value
        }
    /**
     * Writes replace identifyText itself, the list the generalBasicResult observer appends to.
     */
    internal var ocrResults: MutableList<WordsResultBean>?
        get() = identifyText
        set(value) {
            identifyText = value
        }

    /**
     * Opens the text dialog for the given action code.
     */
    internal fun showResultPage(action: Int) = showIdentifyTextDialog(action)

    // the progress dialog shown or closed, for the crop and rotate helpers
    internal fun setProgressVisible(visible: Boolean) {
        // Hiding dismisses the dialog if one exists; showing creates it on first use and reuses it
        // afterwards.
        if (!visible) return dialog?.dismissDialog() ?: Unit
        if (dialog == null) dialog = ScanProgressDialog(this)
        dialog!!.replaceAndShow(supportFragmentManager)
    }
}
