/*
 * Launch screen that asks the ViewModel to refresh. If consent is not yet stored, it shows the
 * privacy consent dialog. Once consent exists, it starts the SDK and moves to the main screen
 * after a short delay. Consent and the already-agreed path both end in toMain, which opens the
 * main activity and closes this one. The delayed runnable is posted on the base class's
 * main-thread handler, whose onDestroy cleanup drops it if the screen goes away first.
 */
package com.cyretra.hzlc.driving.activity

import android.view.KeyEvent
import com.cyretra.hzlc.driving.R
import com.cyretra.hzlc.driving.app.MyApplication
import com.cyretra.hzlc.driving.base.BaseVMActivity
import app.dialog2.PrivacyDialog
import app.feedback.AgreementViewModel
import app.nav.route.ActivityRoutes
import app.nav.route.RouterFacade
import app.util.isAgree
import app.util.setMmkv
import org.koin.androidx.viewmodel.ext.android.getViewModel

class SplashActivity : BaseVMActivity<AgreementViewModel>() {

    /**
     * One shared Runnable instance holds the delayed jump, and BaseActivity.onDestroy removes it
     * by clearing the handler with removeCallbacksAndMessages(null).
     */
    private val toMainTask = Runnable { toMain() }

    /** 300毫秒后执行toMain */
    private fun next() {
        mHandler.postDelayed(toMainTask, 300)
    }

    private fun showAgreeDialog() {
        PrivacyDialog(
            this,
            {
                // Same order as the agreed branch of initData: set the flag, start the SDK, then
                // schedule the jump.
                isAgree = true
                (application as MyApplication).initSdk()
                next()
            },
            {
                // Declining closes the splash without starting the SDK or setting the consent
                // flag.
                finish()
            },
            {
                // The link callbacks only open the web screen with a page key and title; they
                // leave the consent flag unchanged.
                RouterFacade.start(
                    this,
                    ActivityRoutes.getWebActivityClass(),
                    "url" to "privacy_agreement",
                    "title" to "隐私协议",
                    "type" to 1
                )
            },
            {
                RouterFacade.start(
                    this,
                    ActivityRoutes.getWebActivityClass(),
                    "url" to "user_agreement",
                    "title" to "用户协议",
                    "type" to 1
                )
            }).show()
    }

    private fun toMain() {
        RouterFacade.start(this, ActivityRoutes.getMainActivityClass())
        // Finishing removes the splash from the back stack, so Back from the main screen does not
        // return here.
        finish()
    }

    override fun initVM(): AgreementViewModel = getViewModel()

    private fun getAgreementList() {
        viewModel?.refresh()
    }

    override fun setContentLayout(): Int {
        return R.layout.activity_splash
    }

    override fun initData() {
        getAgreementList()

        // The consent dialog appears only until agreement is stored; later launches start the SDK
        // and go straight to the delayed jump.
        if (isAgree) {
            (application as MyApplication).initSdk()
            next()
        } else {
            showAgreeDialog()
        }
        // 在全局配置
        setMmkv("baiduAk", "YOUR_BAIDU_AK")
        setMmkv("baiduSk", "YOUR_BAIDU_SK")
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes Back, so the splash cannot be left that way; every other key
        // goes to default handling.
        if (event!!.keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    /**
     * Nothing is observed here; the refresh result is not read by this screen.
     */
    override fun startObserve() {

    }

}
