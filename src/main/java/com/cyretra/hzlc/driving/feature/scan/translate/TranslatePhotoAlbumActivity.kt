/*
 * Lists device photos from a view model source, lets the user pick them, and copies the picks into
 * app storage before returning a result. initView requests storage permission, and on grant
 * getSystemPhotoList fills paths and binds it to the adapter. Taps on an item's choose icon toggle
 * it and keep selectedCount in step with the chosen flags. The next-step button copies the chosen
 * files and finishes with result code 701. The adapter and the selection logic share the same
 * paths list, so a click position indexes both.
 */
package com.cyretra.hzlc.driving.feature.scan.translate

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyretra.hzlc.driving.R
import com.cyretra.hzlc.driving.base.BaseVMActivity
import com.cyretra.hzlc.driving.feature.scan.bean.TranslatePhotoAlbumBean
import app.scan.translate.TranslatePhotoAdapter
import app.scan.vm.ScanSource
import app.scan.vm.ScanSourceViewModel
import app.permission.notice.ClickHelper
import app.permission.notice.FileUtils
import app.permission.notice.PermissionType
import app.permission.notice.PermissionUtil
import app.util.loadInter
import app.util.loadNative
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

class TranslatePhotoAlbumActivity : BaseVMActivity<ScanSourceViewModel>() {

    /**
     * Number of items in paths whose isChoose is true; it starts at 0 and is adjusted on every
     * toggle.
     */
    private var selectedCount: Int = 0

    private var paths: MutableList<TranslatePhotoAlbumBean> = mutableListOf()

    private val photoAdapter by lazy { TranslatePhotoAdapter(this) }

    private var photos: MutableList<String> = mutableListOf()


    /**
     * The default of 20 is overwritten to 1 in initView, so only one photo can be picked.
     */
    private var maxSelectable = 20


    override fun setContentLayout() = R.layout.activity_translate_photo_album

    override fun initView(savedInstanceState: Bundle?) {
        loadNative(findViewById<ViewGroup>(R.id.translate_fl_a_container))
        findViewById<View>(R.id.translate_iv_back).setOnClickListener {
            onBackClicked(
                it
            )
        }
        maxSelectable = 1
        setStatusBar(findViewById(R.id.translate_ly_top_title), true)

        // The list is loaded only once storage permission is granted.
        checkAndRequestPermission()

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            onPhotoChooseClicked(adapter, view, position)
        }

        ClickHelper.click(findViewById(R.id.translate_tv_next_step), object : ClickHelper.ClickListener {
            override fun onClick() {
                // The selection check and the copy run inside the block passed to loadInter.
                this@TranslatePhotoAlbumActivity.loadInter {
                    if (selectedCount > 0) {
                        copySelectedPhotos()
                    } else {
                        showShort("请选择图片")
                    }
                }
            }
        })

    }

    override fun startObserve() {

    }

    private fun onBackClicked(v: View) {
        finish()
    }


    private fun onPhotoChooseClicked(adapter: BaseQuickAdapter<*, *>, v: View, pos: Int) {
        if (v.id == R.id.translate_iv_choose_state) {
            // At the limit only new picks are refused; tapping an already chosen item still goes
            // through and deselects it.
            if (selectedCount == maxSelectable && !paths[pos].isChoose) {
                showShort("最多支持选择${maxSelectable}张")
            } else {
                mAdapter.toggleItem(pos)
                // This reads the flag after the toggle: if selectedCount is 0 and an item becomes
                // chosen, the count becomes 1; tapping it again sets it back to 0.
                selectedCount = if (paths[pos].isChoose) (selectedCount + 1) else (selectedCount - 1)
            }
            findViewById<TextView>(R.id.translate_tv_selector_number).text = "已选择图片${selectedCount}张"
        }
    }

    private val mAdapter: TranslatePhotoAdapter
        get() = photoAdapter


    // Copies the selected photos into app storage and returns the last copy once all of them are done.
    @SuppressLint("SuspiciousIndentation")
    private fun copySelectedPhotos() {
        // This is reset on each run so the size comparison below counts only the copies from this
        // run.
        photos = mutableListOf()
        paths.indices.forEach {
            if (paths[it].isChoose) {
                val path = paths[it].path
                if (!path.isNullOrEmpty()) {
                    path.let { photoPath ->
                        if (File(photoPath).exists()) {
                            // Each copy gets a name from the current time in milliseconds.
                            FileUtils.getSaveFile(
                                this@TranslatePhotoAlbumActivity,
                                "${System.currentTimeMillis()}.jpg"
                            ).apply {
                                // If a copy fails, that photo is not added, and the result depends
                                // on the remaining copies reaching selectedCount.
                                if (copySdcardFile(paths[it].path, absolutePath) != 0) return@apply
                                photos.add(absolutePath)
                                // With the limit of 1, the first successful copy ends the
                                // activity, and only the path of that copy is put under "photos".
                                if (photos.size == selectedCount) {
                                    val intent = Intent()
                                    intent.putExtra("photos", absolutePath)
                                    setResult(701, intent)
                                    finish()
                                }
                            }
                        }
                    }
                }
            }
        }

    }





    @SuppressLint("CheckResult")
    private fun checkAndRequestPermission(){
        this.ensureStoragePermission(
            PermissionUtil.getStoragePermissions(),
            PermissionType.getRequestCode(
            ),
            {
                getSystemPhotoList(this)
            }
        )
    }

    /**
     * Returns 0 on success and -1 on any exception. It copies in 1024-byte chunks until read
     * returns a value of 0 or less.
     */
    fun copySdcardFile(fromFile: String?, toFile: String?): Int {
        return try {
            val fosFrom = FileInputStream(fromFile)
            val fosTo = FileOutputStream(toFile)
            val bt = ByteArray(1024)
            var c: Int
            while (fosFrom.read(bt).also { c = it } > 0) {
                fosTo.write(bt, 0, c)
            }
            fosFrom.close()
            fosTo.close()
            0
        } catch (ex: Exception) {
            -1
        }
    }



    fun getSystemPhotoList(context: Context) {
        // The list is cleared first, so an early return leaves it empty and the adapter unbound.
        paths.clear()
        val source = viewModel?.resolveSource(context.contentResolver) ?: return
        if (source is ScanSource.EmptySource) return
        // Any source other than PathSource still binds the adapter, but with an empty list.
        if (source is ScanSource.PathSource) {
            paths.addAll(source.paths.map { TranslatePhotoAlbumBean().apply { path = it } })
        }
        findViewById<RecyclerView>(R.id.translate_rv_photo_album).adapter = mAdapter
        mAdapter.setNewData(paths)
    }

    override fun initData() {
    }

    override fun initVM(): ScanSourceViewModel {
        return getViewModel()
    }

    override fun onResume() {
        super.onResume()
    }


}
