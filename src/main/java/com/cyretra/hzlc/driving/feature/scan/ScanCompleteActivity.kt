/*
 * Shows the pages of one scanned document and lets the user batch-select and delete pages, edit
 * them, add more with the camera, rename the document, share it, or export it as a PDF or as
 * gallery images. initView reads the ScanPhotoBean and record id from the intent, and initData
 * then loads the stored FileEntity and finds the nested entry that matches the document by
 * createTime, at the depth given by level. Every change is written by rebuilding the nested JSON
 * from the bottom up into scanFileDaoBean and calling viewModel.updateFile with a key string;
 * observing keyEvent for that key then sets the isrefresh flag and updates the screen. initView
 * has to set photos and level before currentPhoto emits, because the observer in initData
 * dereferences photos and branches on level.
 */
package com.cyretra.hzlc.driving.feature.scan

import app.permission.notice.PermissionUtil

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cyretra.hzlc.driving.R
import com.cyretra.hzlc.driving.base.BaseVMActivity
import app.util.loadFull
import app.util.loadInter
import app.util.loadNative
import app.util.setMmkv
import app.scan.translate.CompletePhotoAdapter as ScanPhotoCompleteAdapter
import app.scan.translate.ChosenPhotoAdapter as ScanPhotoCompleteChooseAdapter
import com.cyretra.hzlc.driving.feature.scan.bean.ScanPhotoAlbumBean
import com.cyretra.hzlc.driving.feature.scan.camera.ScanCameraNewActivity
import com.cyretra.hzlc.driving.feature.scan.camera.ScanPhotoPreviewActivity
import app.data.file.FileEntity
import com.cyretra.hzlc.driving.feature.scan.dao.ScanPhotoBean
import app.scan.dialog.ScanProgressDialog
import app.scan.dialog.ScanShareDialog
import app.media.scan.FileUtil
import app.media.scan.ShareUtil
import app.scan.vm.ScanViewModel
import app.permission.notice.ClickHelper
import app.permission.notice.ImmersiveHelper
import com.cyretra.hzlc.driving.feature.scan.utils.PathHelper as StorageHelper
import com.cyretra.hzlc.driving.view.customview.roundview.RoundTextView
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.io.File

class ScanCompleteActivity : BaseVMActivity<ScanViewModel>() {

    /**
     * Depth of the document in the stored record: 0 is the top-level FileEntity, 1 is an entry in
     * its daoBeans JSON, and 2 is an entry inside one child's daoBeans. It is copied from
     * photos.level in initView and drives every branch in initData, delete, saveImages and
     * renameScanFile.
     */
    var level: Int = 0
    /**
     * Index in childDatas of the matching entry (level 1) or of its parent (level 2), found by
     * createTime in initData; it stays 0 when nothing matches.
     */
    var childPosition: Int = 0
    /**
     * Index within childTwoDatas of the matching entry at level 2.
     */
    var childTwoPosition: Int = 0
    /**
     * Value of the "id" intent extra, defaulting to 0, passed to queryFile to load the stored
     * record.
     */
    var sourceId: Int = 0

    /**
     * The document passed in with the "photos" extra; its images list is the page list shown by
     * mAdapter and is changed in place by deletes, additions and edits.
     */
    var photos: ScanPhotoBean? = null
    private var shareDialog: ScanShareDialog? = null
    //扫描类型 ：0-图片扫描 1-证件扫描
    var contentType = 0
    var cardType: String? = null
    // 已选中的图片数量
    private var selectedCount = 0
    var progressDialog: ScanProgressDialog? = null

    /**
     * Top-level stored record emitted by currentPhoto; every update writes this whole record, with
     * nested changes serialized back into its daoBeans.
     */
    var scanFileDaoBean = FileEntity()
    /**
     * Children decoded from scanFileDaoBean.daoBeans; they are mutated and then re-encoded into
     * that field before each update.
     */
    var childDatas = mutableListOf<FileEntity>()
    /**
     * Grandchildren decoded from one child's daoBeans. After the search in initData it holds the
     * list of the child where the match was found.
     */
    var childTwoDatas = mutableListOf<FileEntity>()
    /**
     * Selection-mode adapter fed with paths; it owns the chosen state that toggleItem and
     * selectAll change.
     */
    val adapter: ScanPhotoCompleteChooseAdapter by lazy {
        ScanPhotoCompleteChooseAdapter(this)
    }
    /**
     * Normal-mode adapter bound to photos.images, so in-place changes to that list show after
     * notifyDataSetChanged.
     */
    val mAdapter: ScanPhotoCompleteAdapter by lazy {
        ScanPhotoCompleteAdapter(this)
    }


    /**
     * Obtains the ScanViewModel through Koin's getViewModel.
     */
    override fun initVM(): ScanViewModel {
        return getViewModel()
    }

    override fun initData() {
        val mPreViewModel = this.viewModel!!
        showProgressDialog()
        // Starts the load; the result arrives through currentPhoto, whose observer dismisses the
        // progress dialog shown just before.
        mPreViewModel.queryFile(sourceId)
        // A null emission means the stored record no longer exists, so the screen shows "current
        // file has been deleted" and closes. A non-null emission resolves contentType and cardType
        // from the entry at this document's level.
        mPreViewModel.currentPhoto.observe(this) { item ->
            if (item != null) {
                scanFileDaoBean = item as FileEntity
                when (level) {
                    0 -> {
                        // At level 0 the document is the record itself, so its type and cardType
                        // are used directly.
                        contentType = item.type
                        cardType = scanFileDaoBean.cardType
                    }
                    1 -> {
                        // daoBeans holds the children as JSON text, and null or empty text gives
                        // an empty list. The loop keeps the first child whose createTime equals
                        // photos.createTime; for example, children with createTimes [a, b, c] and
                        // photos.createTime b give childPosition 1.
                        val gson = Gson()
                        val listType = object : TypeToken<List<FileEntity>>() {}.type
                        val list = scanFileDaoBean.daoBeans
                        childDatas =
                            if (list.isNullOrEmpty()) arrayListOf() else gson.fromJson(list, listType)
                        for (i in 0 until childDatas.size) {
                            val bean = childDatas.get(i) as FileEntity
                            if (bean.createTime == photos!!.createTime) {
                                childPosition = i
                                contentType = bean.type
                                cardType = bean.cardType
                                break
                            }
                        }
                    }
                    2 -> {
                        val gson = Gson()
                        val listType = object : TypeToken<List<FileEntity>>() {}.type
                        val list = scanFileDaoBean.daoBeans
                        childDatas =
                            if (list.isNullOrEmpty()) arrayListOf() else gson.fromJson(list, listType)
                        // Two-level search. childTwoDatas is rebuilt for each child, and
                        // break@outer leaves both loops at the first match, so childTwoDatas is
                        // left as the list that contains the match, which later deletes and saves
                        // write back.
                        outer@ for (i in 0 until childDatas.size) {
                            val bean = childDatas.get(i) as FileEntity
                            val twoList = bean.daoBeans
                            childTwoDatas = arrayListOf()
                            if (!twoList.isNullOrEmpty()) {
                                childTwoDatas = gson.fromJson(twoList, listType)
                            }
                            for (j in 0 until childTwoDatas.size) {
                                val b = childTwoDatas.get(j) as FileEntity
                                if (b.createTime == photos!!.createTime) {
                                    childPosition = i
                                    childTwoPosition = j
                                    contentType = b.type
                                    cardType = b.cardType
                                    break@outer
                                }
                            }
                        }
                    }
                }
                // Runs only after the level search, because the add button's visibility depends on
                // the contentType and cardType resolved above.
                if (canAddPhoto()) {
                    findViewById<TextView>(R.id.scan_tv_add).visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.scan_tv_add).visibility = View.GONE
                }
                progressDialog?.dismiss()

            } else {
                progressDialog?.dismiss()
                showShort("当前文件已被删除")
                finish()
            }

        }
    }

    /**
     * Returns true only when the type allows adding and the page count is below 20. Type 0 always
     * allows it, type 1 allows it only for the five listed card types, and any other type returns
     * false. For example, type 1 with cardType "护照" and 19 pages gives true, while the same
     * document with 20 pages gives false.
     */
    private fun canAddPhoto(): Boolean {
        return if (contentType == 0)
        //普通文档扫描最多20张
            photos!!.images!!.size < 20
        else if (contentType == 1) {
            //证件类可扫描
            when (cardType) {
                "卡证", "护照", "户口本", "银行卡", "驾驶证" -> photos!!.images!!.size < 20

                else -> false
            }
        } else false
    }

    override fun initView(savedInstanceState: Bundle?) {
        //设置沉浸式
        ImmersiveHelper.setImmersive(this, findViewById<RelativeLayout>(R.id.scan_rl_top))
        findViewById<ImageView>(R.id.scan_iv_back).setImageResource(R.mipmap.ic_home_back)
        findViewById<ImageView>(R.id.scan_iv_back).setOnClickListener {
            finish()
        }
        //右侧功能为批量
        findViewById<TextView>(R.id.scan_tv_right).text = "批量"
        //滚动 RecyclerView
        findViewById<RecyclerView>(R.id.scan_ry_photo).adapter = mAdapter
        // Reads the "photos" and "id" extras. The title comes from photos.title, and mAdapter is
        // given the images list only when it is non-empty.
        intent?.let { it ->
            val bundle = it
            bundle.apply {
                photos = it.getParcelableExtra<ScanPhotoBean>("photos")
                sourceId = it.getIntExtra("id", 0)
                photos?.let {
                    level = it.level
                    findViewById<TextView>(R.id.scan_tv_title).text = it.title
                    if (it.images != null && it.images!!.size > 0) {
                        mAdapter.setNewInstance(it.images)
                    }
                }
            }
        }
        // The right button's behaviour depends on its current text. "批量" (batch) enters selection
        // mode; any other text, which is "全选" (select all) in selection mode, marks every item as
        // chosen.
        findViewById<TextView>(R.id.scan_tv_right).setOnClickListener { click ->
            var name = findViewById<TextView>(R.id.scan_tv_right).text.toString().trim()
            if (name == "批量") {
                loadInter {
                // Entering batch mode swaps the page list for the choose RecyclerView, shows
                // cancel and delete, and hides the back button and the bottom bar.
                findViewById<RecyclerView>(R.id.scan_ry_photo_choose).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.scan_rly_photo).visibility = View.GONE
                findViewById<TextView>(R.id.scan_tv_left).text = "取消"
                findViewById<TextView>(R.id.scan_tv_left).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.scan_iv_back).visibility = View.GONE
                val title = "已选择0项"
                findViewById<TextView>(R.id.scan_tv_title).text = title
                findViewById<TextView>(R.id.scan_tv_right).text = "全选"
                findViewById<LinearLayout>(R.id.scan_ly_buttom).visibility = View.GONE
                findViewById<RoundTextView>(R.id.scan_tv_delete).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.scan_ry_photo_choose).adapter = adapter
                // 把 Bean 转为条目对象
                selectedCount = 0
                paths = mutableListOf<ScanPhotoAlbumBean>()
                photos!!.images?.let { photos ->
                    // 遍历每页
                    //path： 路径
                    //isChoose: 是否选中，默认为false
                    //isShowChoose:是否显示为选择模式
                    for (i in 0 until photos.size) {
                        val scanPhotoAlbumBean = ScanPhotoAlbumBean()
                        scanPhotoAlbumBean.setPath(photos.get(i))
                        scanPhotoAlbumBean.setChoose(false)
                        scanPhotoAlbumBean.setShowChoose(false)
                        paths.add(scanPhotoAlbumBean)

                    }
                }
                adapter.setNewInstance(paths)
                // Only clicks on the choose-state icon count. The count is adjusted by one after
                // reading the toggled state; for example, with 2 selected, choosing another item
                // makes isChoose true and the title shows 3.
                adapter.setOnItemChildClickListener { _, view, position ->
                    if (view.id == R.id.scan_iv_choose_state) {
                        // 调用 Adapter 方法实现选中状态切换
                        adapter.toggleItem(position)
                        // 实时更新已选中数量
                        selectedCount += if (paths[position].isChoose()) 1 else -1
                        findViewById<TextView>(R.id.scan_tv_title).text =
                            "已选择图片${selectedCount}张"
                    }
                }
            }}
            else {

                // Select all sets the count to paths.size, so delete takes the whole-entry branch.
                selectedCount = paths.size
                findViewById<TextView>(R.id.scan_tv_title).text =
                    "已选择${selectedCount}项"
                adapter.selectAll(true)
            }

        }

        // Cancel leaves batch mode through showNormalTitle.
        findViewById<TextView>(R.id.scan_tv_left).setOnClickListener {
            showNormalTitle()
        }
        ClickHelper.bindClick(
            findViewById<RoundTextView>(R.id.scan_tv_delete),
            object : ClickHelper.ClickCallback {
                override fun onClick() {
                    this@ScanCompleteActivity.loadInter {
                    photos?.let {
                        // When every page is selected, the whole entry goes. At level 0 the record
                        // is deleted, but only if its createTime equals the document's. At levels
                        // 1 and 2 the entry is removed from its parent list and the JSON is
                        // re-encoded up to the top record. The screen closes once keyEvent reports
                        // the matching key.
                        if (selectedCount == paths.size) {
                            // 选中数量=paths数量，相当于删除最后一张，则删除导出文档
                            if (level == 0 && scanFileDaoBean.createTime != null && scanFileDaoBean.createTime == photos?.createTime) {
                                viewModel!!.deleteFile(scanFileDaoBean, "delete_all")
                                viewModel!!.keyEvent.observe(this@ScanCompleteActivity) {
                                    when (it) {
                                        "delete_all" -> {
                                            setMmkv("isrefresh", true)
                                            finish()
                                        }
                                    }

                                }
                            } else if (level == 1) {
                                // The index guard covers an empty child list, since childPosition
                                // stays 0 when initData found no match.
                                if (childDatas.size > childPosition) {
                                    childDatas.removeAt(childPosition)
                                    val gson = Gson()
                                    scanFileDaoBean.daoBeans = gson.toJson(childDatas)
                                    viewModel!!.updateFile(scanFileDaoBean, "delete_iamge")
                                    viewModel!!.keyEvent.observe(this@ScanCompleteActivity) {
                                        when (it) {
                                            "delete_iamge" -> {
                                                setMmkv("isrefresh", true)
                                                finish()
                                            }
                                        }

                                    }
                                }
                            } else if (level == 2) {

                                if (childTwoDatas.size > childTwoPosition) {
                                    val gson = Gson()
                                    // Order matters here: first drop the entry from the
                                    // grandchildren, then re-encode them into their parent child,
                                    // then re-encode the children into the top record. Any other
                                    // order would save stale JSON.
                                    childTwoDatas.removeAt(childTwoPosition)

                                    childDatas[childPosition].daoBeans = gson.toJson(childTwoDatas)
                                    scanFileDaoBean.daoBeans = gson.toJson(childDatas)
                                    viewModel!!.updateFile(scanFileDaoBean, "delete_iamge")
                                    viewModel!!.keyEvent.observe(this@ScanCompleteActivity) {
                                        when (it) {
                                            "delete_iamge" -> {
                                                setMmkv("isrefresh", true)
                                                finish()
                                            }
                                        }

                                    }
                                }
                            }
                        }
                    else {
                            // When only some pages are selected, the stored images JSON of the
                            // entry at this level is decoded and the chosen paths are removed. The
                            // list is then re-encoded and propagated up into scanFileDaoBean.
                            when (level) {
                                0 -> {
                                    if (!scanFileDaoBean.images.isNullOrEmpty()) {
                                        val listType =
                                            object : TypeToken<MutableList<String>>() {}.type
                                        val gson = Gson()
                                        val pathlist: MutableList<String> = gson.fromJson(
                                            scanFileDaoBean.images,
                                            listType
                                        )
                                        removeChosenPaths(pathlist)
                                        scanFileDaoBean.images = gson.toJson(pathlist)
                                    }
                                }

                                1 -> {
                                    if (childDatas.size > childPosition) {
                                        val mBean = childDatas[childPosition]
                                        if (!mBean.images.isNullOrEmpty()) {
                                            val listType =
                                                object : TypeToken<MutableList<String>>() {}.type
                                            val gson = Gson()
                                            val pathlist: MutableList<String> =
                                                gson.fromJson(
                                                    mBean.images,
                                                    listType
                                                )
                                            removeChosenPaths(pathlist)
                                            mBean.images = gson.toJson(pathlist)
                                            scanFileDaoBean.daoBeans = gson.toJson(childDatas)
                                        }
                                    }
                                }

                                2 -> {
                                    if (childTwoDatas.size > childTwoPosition) {
                                        val mBean = childTwoDatas.get(childTwoPosition)
                                        if (!mBean.images.isNullOrEmpty()) {
                                            val listType =
                                                object : TypeToken<MutableList<String>>() {}.type
                                            val gson = Gson()
                                            val pathlist: MutableList<String> =
                                                gson.fromJson(
                                                    mBean.images,
                                                    listType
                                                )
                                            removeChosenPaths(pathlist)
                                            mBean.images = gson.toJson(pathlist)
                                            childDatas[childPosition].daoBeans =
                                                gson.toJson(childTwoDatas)
                                            scanFileDaoBean.daoBeans = gson.toJson(childDatas)
                                        }
                                    }
                                }
                            }
                            // The update is sent for every level, including when the branch above
                            // changed nothing. On completion it returns to normal mode and
                            // refreshes mAdapter, whose list removeChosenPaths has already
                            // shortened.
                            viewModel!!.updateFile(scanFileDaoBean, "delete_iamge")
                            viewModel!!.keyEvent.observe(this@ScanCompleteActivity) {
                                when (it) {
                                    "delete_iamge" -> {
                                        setMmkv("isrefresh", true)
                                        showNormalTitle()
                                        mAdapter.notifyDataSetChanged()
                                    }
                                }

                            }
                        }
                    }}
                }
            })

        ClickHelper.bindClick(
            findViewById<TextView>(R.id.scan_tv_edit),
            object : ClickHelper.ClickCallback {
                override fun onClick() {
            this@ScanCompleteActivity.loadInter {
            // Opens the preview in edit mode with request code 1008; onActivityResult handles its
            // result code 1009.
            startActivityForResult(
                Intent(
                    this@ScanCompleteActivity,
                    ScanPhotoPreviewActivity::class.java
                )
                    .putExtra("photos", photos)
                    .putExtra("contentType", contentType)
                    .putExtra("cardType", cardType)
                    .putExtra("isEdit", true), 1008
            )
            }
                }
            })
        ClickHelper.bindClick(
            findViewById<TextView>(R.id.scan_tv_add),
            object : ClickHelper.ClickCallback {
                override fun onClick() {
            this@ScanCompleteActivity.loadInter {
            // Opens the camera with request code 600 and the remaining capacity. For example, 14
            // pages pass 6 as "isSelectorqNumber". Result code 601 appends the new pages.
            val size = photos!!.images!!.size
            if (size < 20) {
                var intentScan = Intent(this@ScanCompleteActivity, ScanCameraNewActivity::class.java)
                    .putExtra("contentType", contentType)
                    .putExtra("isagin",2)
                    .putExtra(
                        "isSelectorqNumber",
                        20 - photos!!.images!!.size
                    )
                    .putExtra("cardType", cardType)
                startActivityForResult(
                    intentScan, 600
                )
            } else {
                showShort("当前已有20张图片，不可继续添加")
            }
        }
                }
            })
        //分享
        ClickHelper.bindClick(
            findViewById<TextView>(R.id.scan_tv_share),
            object : ClickHelper.ClickCallback {
                override fun onClick() {
            this@ScanCompleteActivity.loadInter {
            val fileName = photos!!.title
            // Dialog actions: 0 saves a PDF, 1 saves the pages to the gallery, 2 shares the page
            // files, and 3 renames the document using content as the new title. A single page is
            // shared as one File; several pages are shared as a list.
            shareDialog = ScanShareDialog(this@ScanCompleteActivity, fileName)
            shareDialog!!.replaceAndShow(supportFragmentManager)
            shareDialog!!.setShareListener(object : ScanShareDialog.ShareListener {
                override fun onAction(action: Int, content: String) {
                    when (action) {
                        0 -> requestStoragePermission(1)
                        1 -> requestStoragePermission(2)
                        2 -> {
                            //分享文档
                            val imgPaths = photos!!.images!!
                            if (imgPaths.size == 1) {
                                ShareUtil.openFileByApp(this@ScanCompleteActivity, File(imgPaths[0]))
                            } else {
                                val files: MutableList<File> = ArrayList()
                                for (imgPath in imgPaths) {
                                    files.add(File(imgPath))

                                }
                                ShareUtil.openFileByApp(this@ScanCompleteActivity, files)
                            }
                        }

                        3 -> renameScanFile(content)
                    }
                }

            })
        }
                }
            })

        val flContainer = findViewById<FrameLayout>(R.id.scan_fl_container_complte)
        // Hands the container at the bottom of the layout to loadNative.
        loadNative(flContainer)

    }


    /**
     * Left empty because the observers are attached in initData and in each update call.
     */
    override fun startObserve() {
    }

    override fun setContentLayout(): Int {
        return R.layout.activity_scan_complete

    }

    /**
     * Selection-mode items, one per page, rebuilt every time batch mode is entered.
     */
    private var paths: MutableList<ScanPhotoAlbumBean> = mutableListOf()


    /**
     * Reverses the batch-mode layout and restores the title from photos.title. paths and
     * selectedCount are left as they are and are reset the next time batch mode opens.
     */
    private fun showNormalTitle() {
        findViewById<TextView>(R.id.scan_tv_left).text = ""
        findViewById<TextView>(R.id.scan_tv_left).visibility = View.GONE
        findViewById<ImageView>(R.id.scan_iv_back).visibility = View.VISIBLE
        findViewById<TextView>(R.id.scan_tv_title).text = photos!!.title
        findViewById<TextView>(R.id.scan_tv_right).text = "批量"
        findViewById<LinearLayout>(R.id.scan_ly_buttom).visibility = View.VISIBLE
        findViewById<RoundTextView>(R.id.scan_tv_delete).visibility = View.GONE
        findViewById<RecyclerView>(R.id.scan_ry_photo_choose).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.scan_rly_photo).visibility = View.VISIBLE

    }

    private fun showProgressDialog() {

        // Reuses or creates the dialog through ensureScanProgress and then shows it. The
        // currentPhoto observer or updateScanFile's callback dismisses it.
        progressDialog = ensureScanProgress(progressDialog, 1)

        progressDialog!!.replaceAndShow(supportFragmentManager)
    }


    /**
     * 更新数据库中的图片路径
     *
     * @param images
     */
    private fun saveImages(images: MutableList<String>) {
        // Writes the given paths as JSON into the images of the entry at the current level and
        // propagates the change up to scanFileDaoBean. If the level's indexes are out of range, or
        // the level is not 0 to 2, it returns without saving.
        val gson = Gson()

        when (level) {
            0 -> {
                scanFileDaoBean.images = gson.toJson(images)

            }
            1 -> {
                if (childDatas.size > childPosition) {
                    val bean = childDatas.get(childPosition)
                    bean.images = gson.toJson(images)
                    scanFileDaoBean.daoBeans = gson.toJson(childDatas)

                } else return
            }
            2 -> {
                if (childTwoDatas.size > childTwoPosition && childDatas.size > childPosition) {
                    val twoBean = childTwoDatas.get(childTwoPosition)
                    twoBean.images = gson.toJson(images)
                    childDatas.get(childPosition).daoBeans = gson.toJson(childTwoDatas)
                    scanFileDaoBean.daoBeans = gson.toJson(childDatas)


                } else return
            }
            else -> return
        }

        updateScanFile(scanFileDaoBean)

    }
    //更新图片地址
    private fun updateScanFile(bean: FileEntity) {
        // Keyed update. When keyEvent reports this key, the isrefresh flag is set, the progress
        // dialog is dismissed and the selection adapter is refreshed.
        viewModel!!.updateFile(bean, "complate_update_images")
        viewModel!!.keyEvent.observe(this@ScanCompleteActivity) {
            if (it == "complate_update_images") {
                setMmkv("isrefresh", true)
                progressDialog?.dismiss()
                adapter.notifyDataSetChanged()
            }
        }

    }

    /**
     * 更新文档标题
     *
     * @param name 新的标题
     */

    private fun renameScanFile(name: String) {
        // Uses the same level-by-level write-back as saveImages, but for the title. It returns
        // without updating or observing when the indexes are out of range.
        when (level) {
            0 -> {
                scanFileDaoBean.title = name
                viewModel!!.updateFile(scanFileDaoBean, "complate_update_name")

            }
            1 -> {
                if (childDatas.size > childPosition) {
                    val bean = childDatas.get(childPosition)
                    bean.title = name
                    val gson = Gson()
                    scanFileDaoBean.daoBeans = gson.toJson(childDatas)
                    viewModel!!.updateFile(scanFileDaoBean, "complate_update_name")

                } else return

            }
            2 -> {
                if (childTwoDatas.size > childTwoPosition && childDatas.size > childPosition) {
                    val twoBean = childTwoDatas.get(childTwoPosition)
                    twoBean.title = name
                    val gson = Gson()
                    childDatas.get(childPosition).daoBeans = gson.toJson(childTwoDatas)
                    scanFileDaoBean.daoBeans = gson.toJson(childDatas)
                    viewModel!!.updateFile(scanFileDaoBean, "complate_update_name")

                } else return
            }
            else -> return
        }

        // On completion photos.title is also changed, so showNormalTitle shows the new name when
        // it later restores the title.
        viewModel!!.keyEvent.observe(this@ScanCompleteActivity) {
            if (it == "complate_update_name") {

                setMmkv("isrefresh", true)

                photos!!.title = name

                findViewById<TextView>(R.id.scan_tv_title).text = name
            }

        }
    }

    // 从路径列表和当前文档中删除已选中的图片
    private fun removeChosenPaths(paths: MutableList<String>) {
        val imgPaths: MutableList<String> = photos!!.images!!
        // Walks the pages from last to first so that removals do not shift indexes not yet
        // visited. For each chosen page it removes matching paths from the given list and the page
        // from photos.images. For example, with pages [a, b, c] and b chosen, index 2 is skipped
        // and index 1 removes "b", leaving [a, c].
        for (i in imgPaths.indices.reversed()) {
            if (this.paths[i].isChoose()) {
                for (j in paths.indices.reversed()) {
                    if (this.paths[i].getPath()!! == paths[j]) {
                        paths.removeAt(j)
                        photos!!.images!!.removeAt(i)
                    }
                }
            }
        }
    }

    /**
     * 保存pdf或者图片到本地
     */
    @SuppressLint("CheckResult")
    private fun requestStoragePermission(type: Int) {

        // The body runs through ensureTypedPermission with the storage permissions. Type 1 appends
        // every page to one PDF under the app-name folder in the root path. Type 2 copies every
        // page to that folder and registers it with MediaStore.
        ensureTypedPermission(
            1,
            PermissionUtil.getStoragePermissions()
        ) {
            when (type) {
                1 -> {
                    val pdfPath =
                        StorageHelper.getRootPath().path + "/" + resources.getString(R.string.app_name)
                    // The file name is fixed once, from the current time, before the loop, so
                    // every page goes into the same PDF; the success toast is checked after the
                    // last page.
                    val pdf = File(pdfPath + "/" + System.currentTimeMillis() + ".pdf")

                    val paths = photos!!.images!!

                    for (i in paths.indices) {
                        ShareUtil.imageToPDF(paths[i], pdf.absolutePath)
                        if (i == paths.size - 1) {
                            if (pdf.exists()) showShort("保存本地成功")
                        }
                    }
                }
                2 -> {
                    loadFull {
                    val imgPath =
                        StorageHelper.getRootPath().path + "/" + resources.getString(R.string.app_name)
                    val paths = photos!!.images!!
                    for (i in paths.indices) {


                        // The folder is created if missing before each copy.
                        if (!File(imgPath).exists()) {
                            File(imgPath).mkdirs()

                        }
                        // Each copy gets its own name from the current time in milliseconds. It is
                        // inserted into MediaStore and announced with a media-scanner broadcast so
                        // the gallery lists it.
                        val file = File(imgPath, System.currentTimeMillis().toString() + ".png")
                        FileUtil.INSTANCE.copyFile(paths[i], file.absolutePath)
                        val values = ContentValues()
                        values.put(MediaStore.Images.Media.DATA, file.absolutePath)
                        values.put(
                            MediaStore.Images.Media.MIME_TYPE,
                            "image/commic"
                        )
                        val uri = contentResolver.insert(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            values
                        )!!
                        sendBroadcast(
                            Intent(
                                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                Uri.parse("file://" + file.absolutePath)
                            )
                        )

                    }
                    showShort("保存成功")
                }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any exception while handling a result is caught and ignored, so a failure leaves the
        // screen as it was.
        try {
            super.onActivityResult(requestCode, resultCode, data)
            // Result 601 from the camera: the new pages are appended to the live list, then a copy
            // of the full list is saved through saveImages. The add button is hidden when the
            // total reaches exactly 20.
            if (requestCode == 600 && resultCode == 601 && data != null) {
                //继续拍照添加的图片
                val photosget = data.getParcelableExtra<ScanPhotoBean>("photos")
                photos!!.images!!.addAll(photosget!!.images!!)
                mAdapter.notifyDataSetChanged()
                photos?.let {
                    showProgressDialog()
                    val paths: MutableList<String> = ArrayList()
                    for (i in it.images!!.indices) {
                        paths.add(it.images!![i])
                    }
                    this.saveImages(paths)
                    if (paths.size==20){
                        findViewById<TextView>(R.id.scan_tv_add).visibility=View.GONE
                    }

                }


            }
            // Result 1009 from the preview: the page list is replaced with a new list holding the
            // edited pages, mAdapter is rebound to it, and the pages are saved the same way.
            if (requestCode == 1008 && resultCode == 1009 && data != null) {


                val photosget = data.getParcelableExtra<ScanPhotoBean>("photos")


                photos!!.images = mutableListOf()
                photos!!.images!!.addAll(photosget!!.images!!)
                mAdapter.setNewInstance(photos!!.images)
                //刷新页面数据
                photos?.let {
                    showProgressDialog()

                    val paths: MutableList<String> = ArrayList()
                    for (i in it.images!!.indices) {
                        paths.add(it.images!![i])
                    }
                    this.saveImages(paths)


                }


            }
        } catch (e: Exception) {

        }

    }

    override fun onDestroy() {
        super.onDestroy()

    }

}
