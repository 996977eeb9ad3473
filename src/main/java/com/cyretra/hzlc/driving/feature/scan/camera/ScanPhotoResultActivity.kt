/*
 * Shows the outcome of one scan recognition. The launching intent names the kind through
 * typeResult and carries that kind's data. readInput turns it into a ScanPhotoInput, and the view
 * model's analyze call reduces this to a title, an image, a text and flags. initView applies these
 * to the title bar, image view and message, makes back return result code 779, and loads a native
 * view into scan_fl_container. The view model comes from Koin, and initData and startObserve are
 * empty.
 */
package com.cyretra.hzlc.driving.feature.scan.camera

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide

import com.cyretra.hzlc.driving.R
import com.cyretra.hzlc.driving.base.BaseVMActivity
import com.cyretra.hzlc.driving.feature.scan.bean.AnimalResponse
import com.cyretra.hzlc.driving.feature.scan.bean.CarIdentyResponse
import com.cyretra.hzlc.driving.feature.scan.bean.DishResponse
import com.cyretra.hzlc.driving.feature.scan.bean.ResultResponse
import com.cyretra.hzlc.driving.feature.scan.bean.ResultsResponse
import com.cyretra.hzlc.driving.feature.scan.bean.SealIdentyResponse
import com.cyretra.hzlc.driving.feature.scan.bean.WordsResult
import app.scan.vm.ScanPhotoInput
import app.scan.vm.ScanAnalyzeViewModel as ScanPhotoResultViewModel
import app.permission.notice.ImmersiveHelper
import app.util.loadNative
import com.cyretra.hzlc.driving.view.TitleView

import org.koin.androidx.viewmodel.ext.android.getViewModel

class ScanPhotoResultActivity : BaseVMActivity<ScanPhotoResultViewModel>() {

    override fun setContentLayout(): Int = R.layout.activity_scan_photo_result

    override fun initView(savedInstanceState: Bundle?) {
        ImmersiveHelper.adjustTitleView(this, findViewById<TitleView>(R.id.scan_ll_result_top_title))
        ImmersiveHelper.setStatusBarDark(this, true)

        // analyze returns its result directly, so the whole screen is filled in within initView
        // without any observer.
        val result = viewModel!!.analyze(readInput())
        result.title?.let {
            findViewById<TitleView>(R.id.scan_ll_result_top_title).setTitle(it)
        }
        // showText only makes the image view visible; the message text is set separately under
        // hasResult.
        if (result.showText) {
            findViewById<ImageView>(R.id.scan_iv_img).visibility = View.VISIBLE
        }
        if (result.hasImage) {
            // Glide loads imagePath from the result into the same image view without blocking this
            // method.
            Glide.with(this).load(result.imagePath).into(findViewById<ImageView>(R.id.scan_iv_img))
        }
        if (result.hasResult) {
            findViewById<TextView>(R.id.scan_tv_photo_result_message).text = result.text
        }
        findViewById<TitleView>(R.id.scan_ll_result_top_title).setBackListener {
            setResult(779)
            finish()
        }
        loadNative(findViewById<FrameLayout>(R.id.scan_fl_container))
    }

    override fun initVM(): ScanPhotoResultViewModel = getViewModel<ScanPhotoResultViewModel>()

    override fun initData() {
    }

    override fun startObserve() {
    }

    // Builds the analysis input from the extras that belong to the "typeResult" kind
    private fun readInput(): ScanPhotoInput {
        // Without an intent, the input is marked as having none, with type 0.
        val intent = intent ?: return ScanPhotoInput(false, 0)
        // A missing typeResult defaults to 0 and so takes the code-0 branch, which then needs
        // redWineResult.
        val type = intent.getIntExtra("typeResult", 0)
        // Each code reads only its own extras. For example, 3 passes the image path and a landmark
        // string, and 5 passes only the result field of the seal response.
        return when (type) {
            // The as casts in codes 0, 1, 2, 4 and 5 throw if the expected extra is absent or of
            // another class, so callers must supply it for those codes.
            0 -> ScanPhotoInput(
                hasIntent = true,
                type = type,
                redWine = intent.getSerializableExtra("redWineResult") as ResultResponse
            )
            1 -> ScanPhotoInput(
                hasIntent = true,
                type = type,
                license = intent.getSerializableExtra("businessLicenseResult") as ResultsResponse
            )
            2 -> ScanPhotoInput(
                hasIntent = true,
                type = type,
                image = intent.getStringExtra("image"),
                carWords = intent.getSerializableExtra("carResult") as WordsResult
            )
            3 -> ScanPhotoInput(
                hasIntent = true,
                type = type,
                image = intent.getStringExtra("image"),
                landmark = intent.getStringExtra("landmarkResult")
            )
            4 -> ScanPhotoInput(
                hasIntent = true,
                type = type,
                image = intent.getStringExtra("image"),
                car = intent.getSerializableExtra("carResult") as CarIdentyResponse
            )
            5 -> ScanPhotoInput(
                hasIntent = true,
                type = type,
                image = intent.getStringExtra("image"),
                seal = (intent.getSerializableExtra("sealResult") as SealIdentyResponse).result
            )
            // Code 33 reads a DishResponse from dishData plus an image path under the iamgePath
            // key. Code 44 reads an AnimalResponse from that same dishData key.
            33 -> ScanPhotoInput(
                hasIntent = true,
                type = type,
                dish = intent.getParcelableExtra<DishResponse>("dishData"),
                imagePath = intent.getStringExtra("iamgePath")
            )
            44 -> ScanPhotoInput(
                hasIntent = true,
                type = type,
                animal = intent.getParcelableExtra<AnimalResponse>("dishData")
            )
            // Code 55 carries only the dish data. Any code not listed yields an input with just
            // the type and no data.
            55 -> ScanPhotoInput(
                hasIntent = true,
                type = type,
                dish = intent.getParcelableExtra<DishResponse>("dishData")
            )
            else -> ScanPhotoInput(true, type)
        }
    }
}
