package com.cyretra.hzlc.driving.feature.scan.translate

import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.scan.vm.TranslateState
import app.scan.vm.TranslateViewModel
import com.cyretra.hzlc.driving.R
import com.cyretra.hzlc.driving.base.BaseVMActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.io.File

/**
 * Translation result of one picture: extras photos (path), isCamera, from, to, fromTxt, toTxt from
 * TranslateNewActivity (request 998). Retake/back returns to the camera; done answers 996, which closes it too.
 */
class TranslateActivity : BaseVMActivity<TranslateViewModel>() {

    private var photos: String = ""

    private var isCamera = false

    override fun setContentLayout() = R.layout.activity_translate

    override fun initView(savedInstanceState: Bundle?) {
        photos = intent.getStringExtra("photos") ?: ""
        isCamera = intent.getBooleanExtra("isCamera", false)
        val from = intent.getStringExtra("from") ?: "auto"
        val to = intent.getStringExtra("to") ?: "en"
        setStatusBar(findViewById(R.id.translate_ly_top_title), true)
        findViewById<TextView>(R.id.translate_tv_form).text = intent.getStringExtra("fromTxt")
        findViewById<TextView>(R.id.translate_tv_to).text = intent.getStringExtra("toTxt")
        findViewById<TextView>(R.id.translate_tv_again).text = if (isCamera) "重拍" else "重新选择"
        findViewById<ImageView>(R.id.translate_iv_photo).setImageBitmap(BitmapFactory.decodeFile(photos))
        findViewById<View>(R.id.translate_iv_back).setOnClickListener { finish() }
        findViewById<View>(R.id.translate_tv_again).setOnClickListener { finish() }
        findViewById<View>(R.id.translate_tv_complete).setOnClickListener {
            setResult(996)
            finish()
        }
        viewModel?.translate(from, to, File(photos))
    }

    override fun startObserve() {
        viewModel?.result?.observe(this) { event ->
            val state = event.getContentIfNotHandled() ?: return@observe
            val stateView = findViewById<TextView>(R.id.translate_tv_state)
            if (state is TranslateState.Success) {
                val bytes = Base64.decode(state.pasteImg, Base64.DEFAULT)
                findViewById<ImageView>(R.id.translate_iv_photo)
                    .setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
                stateView.visibility = View.GONE
            } else {
                stateView.text = "翻译失败，请重试"
            }
        }
    }

    override fun initData() {
    }

    override fun initVM(): TranslateViewModel {
        return getViewModel()
    }
}
