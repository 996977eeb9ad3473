/*
 * A bottom dialog that lets the user pick a save or move destination up to two folder levels deep,
 * create folders at either level, and report the choice through SaveCallback. navState tracks
 * depth: 0 lists top-level folders from the view model's file list, 1 lists subfolders decoded
 * from the chosen top folder's daoBeans JSON, and 2 marks a chosen subfolder whose daoBeans are
 * decoded into selectedChildItems. Item clicks go one level deeper and the back control goes up
 * one level. Creating a folder writes through the view model, then waits for a matching keyEvent
 * string before it refreshes the list and closes the progress dialog.
 */
package app.scan.dialog

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View
import app.permission.notice.ClickHelper
import app.permission.notice.ToastUtil
import app.data.file.FileEntity
import app.scan.translate.FolderAdapter
import app.scan.vm.ScanViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cyretra.hzlc.driving.R
import com.cyretra.hzlc.driving.feature.scan.ScanSaveActivity
import java.lang.reflect.Type

/**
 * 保存文件弹窗
 */
class SaveFileDialog(
    val mContext: Activity,
    var mViewModelDS: ScanViewModel,
    var dialogType: Int = 0
) : BaseScanDialog() {
    /**
     * Folders taken from the loaded list, indexed by selectedIndex; onDataLoaded only appends, so
     * this must be reset before any reload.
     */
    private var topItems: MutableList<FileEntity> = ArrayList()
    /**
     * Only the folder entries decoded from the selected top folder's daoBeans, indexed by
     * selectedChildIndex and shown at level 1.
     */
    private var childItems: MutableList<FileEntity> = ArrayList()
    /**
     * Holds the whole loaded list, including non-folder entries; the shown code only assigns it.
     */
    private var allItems: MutableList<FileEntity> = ArrayList()
    private var fileAdapter: FolderAdapter? = null
    /**
     * Depth of the browser: 0 top folders, 1 subfolders of topItems[selectedIndex], 2 a subfolder
     * chosen with no list shown.
     */
    private var navState = 0
    /**
     * Keeps its last value when the user backs out, so a save at level 0 still reports
     * topItems[selectedIndex].id, which is topItems[0] if nothing was ever opened.
     */
    private var selectedIndex = 0
    private var selectedChildIndex = 0
    /**
     * Every entry decoded from the selected top folder's daoBeans, non-folders included; new
     * level-1 folders are appended here and the whole list is re-serialised into that parent.
     */
    private var selectedTopItems: MutableList<FileEntity> = ArrayList()
    /**
     * Entries decoded from the chosen subfolder's daoBeans, filled only when navState reaches 2.
     */
    private var selectedChildItems: MutableList<FileEntity> = ArrayList()
    /**
     * Created on first use by showFolderDialog and reused for each later folder creation.
     */
    private var folderDialog: ScanProgressDialog? = null
    var saveListener: SaveCallback? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_scan_file_bottom
    }

    /**
     * Runs once the layout is inflated, which the view getters at the bottom need because they go
     * through requireView.
     */
    override fun initViews(view: View?, savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
    }

    /**
     * Applies the popwindowDialog style before the dialog is built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setStyle(1, R.style.popwindowDialog)
    }

    fun setOnSaveListener(listener: SaveCallback?) {
        saveListener = listener
    }

    /**
     * The adapter must exist before loadSaveData, because onDataLoaded dereferences fileAdapter
     * with !!.
     */
    private fun initViews() {
        this.topItems = ArrayList()
        this.childItems = ArrayList()
        scan_iv_close.setOnClickListener { v: View ->
            onCloseClick(
                v
            )
        }
        this.fileAdapter = FolderAdapter(this.mContext)
        this.loadSaveData()
        // dialogType 2 is the move mode; it also changes the verb in the level-2 title built in
        // onItemClick.
        if (this.dialogType == 2) {
            scan_tv_title.setText("移动至所有文档")
        }
        ClickHelper.setOnClick(
            scan_tv_new_create,
            object : ClickHelper.ClickCallback {
                override fun onClick() {
                    // The same text is passed as both the title and the default content of the
                    // edit dialog.
                    val g = ScanEditDialog(mContext, "新建文件夹", "新建文件夹")
                    g.setConfirmListener(object : ScanEditDialog.ConfirmListener {
                        @SuppressLint("SuspiciousIndentation")
                        override fun onConfirm(content: String) {
                            // An empty name only shows a toast, and no entity is created.
                            if (content.isEmpty()) {
                                ToastUtil.showShort("文件夹名称不能为空")
                            } else {
                                // Creation only happens when hosted by ScanSaveActivity and at
                                // level 0 or 1; at level 2 the create button is disabled.
                                if (mContext is ScanSaveActivity) {
                                    if (navState == 0) {
                                        // A top-level folder is inserted as its own row, with an
                                        // empty daoBeans meaning no children yet.
                                        val fileEntity = FileEntity()
                                        fileEntity.isFolder = true
                                        fileEntity.title = content
                                        fileEntity.createTime = System.currentTimeMillis()
                                        fileEntity.level = 0
                                        fileEntity.daoBeans = ""
                                        showFolderDialog()
                                        // Removing earlier observers first stops those left by
                                        // previous creations from refreshing again when the next
                                        // key arrives.
                                        mViewModelDS.keyEvent.removeObservers(this@SaveFileDialog)
                                        // A value delivered while the observer is being registered
                                        // finds ready still false and is ignored; only the reply
                                        // to the insert below is acted on.
                                        var ready = false
                                        mViewModelDS.keyEvent.observe(
                                            this@SaveFileDialog
                                        ) { s: String ->
                                            if (ready && s == "dialog_insert") {
                                                // topItems is replaced before reloading because
                                                // onDataLoaded appends to it; without this every
                                                // folder would appear twice.
                                                this@SaveFileDialog.topItems = ArrayList()
                                                this@SaveFileDialog.loadSaveData()
                                                scan_ry_save_index.setVisibility(
                                                    View.VISIBLE
                                                )
                                                scan_lt_empty
                                                    .setVisibility(View.GONE)
                                                if (folderDialog != null) {
                                                    folderDialog!!.dismiss()
                                                }
                                            }
                                        }
                                        ready = true
                                        mViewModelDS.insertFile(fileEntity, "dialog_insert")
                                    } else if (navState == 1) {
                                        // A subfolder is not inserted as its own row. It is
                                        // appended to the parent's JSON and the parent is updated.
                                        // For example, a parent holding [A(folder), doc] becomes
                                        // [A, doc, B] after creating B, while childItems becomes
                                        // [A, B].
                                        val fileEntity = FileEntity()
                                        fileEntity.isFolder = true
                                        fileEntity.title = content
                                        fileEntity.createTime = System.currentTimeMillis()
                                        fileEntity.level = 1
                                        this@SaveFileDialog.childItems.add(fileEntity)
                                        selectedTopItems.add(fileEntity)
                                        val json = Gson().toJson(selectedTopItems)
                                        topItems[selectedIndex].daoBeans = json
                                        showFolderDialog()
                                        mViewModelDS.keyEvent.removeObservers(this@SaveFileDialog)
                                        var ready = false
                                        mViewModelDS.keyEvent.observe(
                                            this@SaveFileDialog
                                        ) { s: String ->
                                            if (ready && s == "dialog_update") {
                                                scan_ry_save_index
                                                    .setVisibility(View.VISIBLE)
                                                scan_lt_empty
                                                    .setVisibility(View.GONE)
                                                // The adapter was handed childItems when this level
                                                // was opened, so the folder added above appears
                                                // after a plain notify, without a reload.
                                                this@SaveFileDialog.fileAdapter!!.notifyDataSetChanged()
                                                if (folderDialog != null) {
                                                    folderDialog!!.dismiss()
                                                }
                                            }
                                        }
                                        ready = true
                                        mViewModelDS.updateFile(
                                            topItems[selectedIndex],
                                            "dialog_update"
                                        )
                                    }
                                }
                            }
                        }
                    })
                    g.show()
                }
            })
        ClickHelper.setOnClick(
            scan_tv_save,
            object : ClickHelper.ClickCallback {
                override fun onClick() {
                    // With dialogType 1 or no folders at all, save only dismisses and the listener
                    // is not called.
                    if (dialogType != 1) {
                        if (topItems.size >= 1) {
                            if (saveListener != null) {
                                // The arguments are, in order, the selected top folder's id, the
                                // top list, the current depth, both selected indices, and the
                                // decoded contents of the top folder and the subfolder.
                                saveListener!!.onSave(
                                    topItems[selectedIndex].id,
                                    topItems,
                                    navState,
                                    selectedIndex,
                                    selectedChildIndex,
                                    selectedTopItems,
                                    selectedChildItems
                                )
                            }
                        }
                    }
                    this@SaveFileDialog.dismiss()
                }
            })
        ClickHelper.setOnClick(
            scan_tv_back_level,
            object : ClickHelper.ClickCallback {
                override fun onClick() {
                    // The level-1 check must come before the level-2 check. Because the level-2
                    // block sets navState to 1, reversing them would jump from level 2 straight to
                    // level 0 in a single click.
                    if (navState == 1) {
                        scan_tv_new_create.setEnabled(true)
                        scan_tv_new_create.setBackgroundResource(
                            R.drawable.shape_accent_22
                        )
                        scan_tv_title.setText("文档保存至'所有文档'")
                        scan_tv_title_tip.setText("")
                        scan_tv_title_tip.setVisibility(View.GONE)
                        scan_tv_back_level.setVisibility(View.GONE)
                        // With no top folders the list is hidden and the empty view is shown
                        // instead.
                        if (topItems.size > 0) {
                            scan_ry_save_index.setVisibility(
                                View.VISIBLE
                            )
                            scan_lt_empty.setVisibility(View.GONE)
                            fileAdapter!!.setNewInstance(topItems)
                        } else {
                            scan_ry_save_index.setVisibility(
                                View.GONE
                            )
                            scan_lt_empty.setVisibility(
                                View.VISIBLE
                            )
                        }
                        navState = 0
                    }
                    if (navState == 2) {
                        scan_tv_new_create.setEnabled(true)
                        scan_tv_new_create.setBackgroundResource(
                            R.drawable.shape_accent_22
                        )
                        // childItems still belongs to topItems[selectedIndex], so going back from
                        // level 2 can show it again without decoding.
                        scan_tv_title.setText(
                            ("文档保存至'" + topItems[selectedIndex].title) + "'"
                        )
                        scan_tv_title_tip.setText(topItems[selectedIndex].title.toString())
                        scan_tv_title_tip.setVisibility(View.VISIBLE)
                        scan_tv_back_level.setVisibility(
                            View.VISIBLE
                        )
                        scan_tv_child_title_tip.setVisibility(View.GONE)
                        if (childItems.size > 0) {
                            scan_ry_save_index.setVisibility(
                                View.VISIBLE
                            )
                            scan_lt_empty.setVisibility(View.GONE)
                            fileAdapter!!.setNewInstance(childItems)
                        } else {
                            scan_ry_save_index.setVisibility(
                                View.GONE
                            )
                            scan_lt_empty.setVisibility(
                                View.VISIBLE
                            )
                        }
                        // selectedChildItems is left as it was and is replaced when another
                        // subfolder is opened.
                        navState = 1
                    }
                }
            })
        this.fileAdapter!!.setOnItemClickListener { madapter, view, i ->
            this.onItemClick(
                madapter, view, i
            )
        }
    }

    private fun onCloseClick(view: View) {
        this.dismiss()
    }

    /**
     * Clicks are ignored while topItems is empty. Otherwise i indexes whichever list the adapter
     * currently shows, which navState tells apart.
     */
    private fun onItemClick(madapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        if (this.topItems.size > 0) {
            if (navState == 0) {
                selectedIndex = i
                navState = 1
                scan_tv_new_create.setEnabled(true)
                scan_tv_new_create.setBackgroundResource(
                    R.drawable.shape_accent_22
                )
                scan_tv_title.setText(
                    ("文档保存至'" + topItems[i].title) + "'"
                )
                scan_tv_title_tip.setText(topItems[i].title.toString())
                scan_tv_back_level.setVisibility(View.VISIBLE)
                scan_tv_title_tip.setVisibility(View.VISIBLE)
                // Both lists are rebuilt for every opened folder, so a folder with null or empty
                // daoBeans shows no subfolders and an empty selectedTopItems.
                this.childItems = ArrayList()
                this.selectedTopItems = ArrayList()
                if (!topItems[i].daoBeans.isNullOrEmpty()) {
                    // The TypeToken keeps the generic element type so Gson builds FileEntity
                    // objects rather than maps.
                    val type: Type = object : TypeToken<List<FileEntity>>() {
                    }.type
                    val datas =
                        Gson().fromJson<MutableList<FileEntity>>(topItems[i].daoBeans, type)
                    for (j in 0 until datas.size) {
                        if (datas[j].isFolder) {
                            childItems.add(datas[j])
                        }
                    }
                    selectedTopItems = datas
                }
                if (childItems.size > 0) {
                    scan_ry_save_index.setVisibility(View.VISIBLE)
                    scan_lt_empty.setVisibility(View.GONE)
                } else {
                    scan_ry_save_index.setVisibility(View.GONE)
                    scan_lt_empty.setVisibility(View.VISIBLE)
                }
                // The adapter is given childItems even when it is empty, so a later notify in the
                // create flow shows the first new subfolder.
                this.fileAdapter!!.setNewInstance(this.childItems)
            } else if (navState == 1) {
                // Level 2 ends browsing. The list is hidden and folder creation is disabled,
                // because subfolders hold no further folder level here.
                selectedChildIndex = i
                navState = 2
                scan_tv_new_create.setEnabled(false)
                scan_tv_new_create.setBackgroundResource(
                    R.drawable.shape_accent_22
                )
                // A top folder "Work" and subfolder "Q1" give a title ending in Work>Q1 inside
                // quotes, with the verb chosen by dialogType 2.
                scan_tv_title.setText(
                    (("文档" + (if (this.dialogType == 2) "移动" else "保存")) + "至'" + topItems[selectedIndex].title)
                            + ">" + (childItems[selectedChildIndex]).title + "'"
                )
                scan_tv_title_tip.setText(topItems[selectedIndex].title.toString())
                scan_tv_child_title_tip.setVisibility(View.VISIBLE)
                scan_tv_child_title_tip.setText(
                    childItems[selectedChildIndex].title.toString()
                )
                scan_tv_back_level.setVisibility(View.VISIBLE)
                scan_tv_title_tip.setVisibility(View.VISIBLE)
                scan_ry_save_index.setVisibility(View.GONE)
                scan_lt_empty.setVisibility(View.GONE)
                // Entries are copied one by one into a fresh list rather than keeping Gson's list.
                this.selectedChildItems = ArrayList()
                if (!childItems[selectedChildIndex].daoBeans.isNullOrEmpty()) {
                    val type: Type = object : TypeToken<List<FileEntity>>() {
                    }.type
                    val datas = Gson().fromJson<MutableList<FileEntity>>(
                        childItems[selectedChildIndex].daoBeans,
                        type
                    )
                    for (j in 0 until datas.size) {
                        this.selectedChildItems.add(datas[j])
                    }
                }
            } else {
                // Reached only at level 2, where the list is already hidden; the empty view is
                // shown in its place.
                scan_tv_new_create.setEnabled(false)
                scan_tv_new_create.setBackgroundResource(
                    R.drawable.shape_accent_22
                )
                scan_ry_save_index.setVisibility(View.GONE)
                scan_lt_empty.setVisibility(View.VISIBLE)
            }
        }
    }

    /**
     * replaceAndShow is called on the child fragment manager, so the progress dialog belongs to
     * this dialog.
     */
    fun showFolderDialog() {
        if (this.folderDialog == null) {
            this.folderDialog = ScanProgressDialog(this.mContext, 1)
        }
        this.folderDialog!!.replaceAndShow(this.getChildFragmentManager())
    }

    private fun loadSaveData() {
        // Outside ScanSaveActivity nothing is loaded and the list stays empty.
        if (this.mContext is ScanSaveActivity) {
            // A fresh LiveData replaces photoList before querying, so this observer receives only
            // the new query's result and not a value left from an earlier load.
            mViewModelDS.photoList = androidx.lifecycle.MutableLiveData()
            mViewModelDS.queryFileList()
            // Each call adds another observer on the new LiveData, with this dialog as lifecycle
            // owner.
            mViewModelDS.photoList.observe(
                this
            ) { list: List<FileEntity>? ->
                this.onDataLoaded(
                    list?.toMutableList()
                )
            }
        }
    }

    private fun onDataLoaded(list: MutableList<FileEntity>?) {
        // A null result is ignored and leaves the current list as it is.
        if (list != null) {
            this.allItems = list
            for (i in list.indices) {
                if (list[i].isFolder) {
                    this.topItems.add(list[i])
                }
            }
            // The adapter is attached to the RecyclerView only when at least one folder exists.
            // After an empty first load it is attached by the reload that follows a level-0 folder
            // insert.
            this.fileAdapter!!.setNewInstance(this.topItems)
            if (this.topItems.size > 0) {
                scan_ry_save_index.setVisibility(View.VISIBLE)
                scan_lt_empty.setVisibility(View.GONE)
                scan_ry_save_index.setAdapter(this.fileAdapter)
            }
        }
    }

    /**
     * The order of the parameters follows the call in the save handler: folder id, top list,
     * navState, selectedIndex, selectedChildIndex, selectedTopItems, selectedChildItems.
     */
    fun interface SaveCallback {
        fun onSave(
            i: Int,
            list: MutableList<FileEntity>,
            i2: Int,
            i3: Int,
            i4: Int,
            list2: MutableList<FileEntity>,
            list3: MutableList<FileEntity>
        )
    }

    // views of dialog_scan_file_bottom, looked up by id
    private val scan_iv_close: ImageView get() = requireView().findViewById(R.id.scan_iv_close)
    /**
     * Each getter calls findViewById on every access, so it works only while the dialog has a
     * view; requireView throws IllegalStateException before the view is created or after it is
     * destroyed.
     */
    private val scan_lt_empty: TextView get() = requireView().findViewById(R.id.scan_lt_empty)
    private val scan_ry_save_index: RecyclerView get() = requireView().findViewById(R.id.scan_ry_save_index)
    private val scan_tv_back_level: TextView get() = requireView().findViewById(R.id.scan_tv_back_level)
    private val scan_tv_child_title_tip: TextView get() = requireView().findViewById(R.id.scan_tv_child_title_tip)
    private val scan_tv_new_create: TextView get() = requireView().findViewById(R.id.scan_tv_new_create)
    private val scan_tv_save: TextView get() = requireView().findViewById(R.id.scan_tv_save)
    private val scan_tv_title: TextView get() = requireView().findViewById(R.id.scan_tv_title)
    private val scan_tv_title_tip: TextView get() = requireView().findViewById(R.id.scan_tv_title_tip)
}
