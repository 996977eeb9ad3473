/*
 * Shows the result of a scanned code in one of three layouts chosen by the "scan_type" extra:
 * plain text or a barcode, a URL, or Wi-Fi details. Barcode lookups go out through
 * BarcodeViewModel.queryBarcode. The answer comes back through the result LiveData observed in
 * startObserve, and showBarResult fills the product fields from it. The text, URL and Wi-Fi
 * branches ask the view model for display data and fall back to labels built from the intent
 * extras when it gives null. Each copy button writes the clipboard inside loadInter's callback and
 * then shows a message from the view model.
 */
package com.cyretra.hzlc.driving.feature.scan

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.isVisible

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import com.google.android.material.imageview.ShapeableImageView
import com.cyretra.hzlc.driving.R
import app.util.loadInter
import app.util.loadNative
import com.cyretra.hzlc.driving.base.BaseVMActivity
import com.cyretra.hzlc.driving.feature.scan.bean.BarResult
import app.scan.vm.BarcodeViewModel
import app.network.NetworkUtils
import app.permission.notice.ClickHelper
import app.permission.notice.ImmersiveHelper
import com.cyretra.hzlc.driving.view.TitleView
import com.cyretra.hzlc.driving.view.customview.roundview.RoundTextView

import org.koin.androidx.viewmodel.ext.android.getViewModel

class ScanCodeResultActivity :
    BaseVMActivity<BarcodeViewModel>() {
    override fun initVM(): BarcodeViewModel = getViewModel()

    override fun setContentLayout(): Int = R.layout.activity_scan_code_result

    override fun initView(savedInstanceState: Bundle?) {
        val titleView = findViewById<TitleView>(R.id.scan_ry_title)
        ImmersiveHelper.applyTitleBar(this, titleView)
        ImmersiveHelper.setLightStatusBar(this, true)
        val ad = findViewById<FrameLayout>(R.id.scan_fy_scan_result)
        loadNative(ad)
        // A missing or unknown scan_type matches no branch, so only the title bar and the native
        // ad are set up and every result layout keeps its layout-file visibility.
        val scanType = intent.getStringExtra("scan_type")
        when (scanType) {
            "txt" -> {
                val scanContent = intent.getStringExtra("scan_content")
                // isBar defaults to false, so a "txt" scan without that extra is shown as plain
                // text instead of starting a barcode lookup.
                val isBar = intent.getBooleanExtra("isBar", false)
                if (isBar) {
                    titleView.setTitle("扫描结果")
                    findViewById<LinearLayout>(R.id.scan_ly_bar).isVisible = true
                    // The product fields are not filled here; they appear later, when the result
                    // LiveData emits.
                    queryBarData(scanContent)
                } else {
                    // If viewModel or fetchProduct gives null, each value falls back on its own:
                    // the text becomes "内容：" plus the scan content, the clip label becomes "txt"
                    // and the copied text becomes the raw scan content. A null extra appears as
                    // the word null in the template.
                    val dishData = viewModel?.fetchProduct(scanContent)
                    findViewById<LinearLayout>(R.id.scan_ly_txt).isVisible = true
                    findViewById<TextView>(R.id.scan_tv_txt).text =
                        dishData?.textValue ?: "内容：$scanContent"

                    ClickHelper.bindClick(findViewById<RoundTextView>(R.id.scan_tv_copy_txt),
                        object : ClickHelper.ClickCallback {
                            override fun onClick() {
                                // The clipboard write and the message happen only when loadInter
                                // invokes this callback, not directly on the click.
                                this@ScanCodeResultActivity.loadInter {
                                    val cmb =
                                        getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                                    val label = dishData?.copyLabelValue ?: "txt"
                                    val content = dishData?.copyContentValue ?: scanContent
                                    cmb.setPrimaryClip(ClipData.newPlainText(label, content))
                                    showShort(viewModel!!.getLastBarcode())
                                }
                            }
                        })
                }
            }

            "url" -> {
                val scanContent = intent.getStringExtra("scan_content")
                // The URL branch uses fetchDish with the same fallback pattern, using the prefix
                // "网址：" and the clip label "url".
                val dishData = viewModel?.fetchDish(scanContent)
                findViewById<LinearLayout>(R.id.scan_ly_url).isVisible = true
                findViewById<TextView>(R.id.scan_tv_url).text =
                    dishData?.textValue ?: "网址：$scanContent"

                ClickHelper.bindClick(findViewById<TextView>(R.id.scan_tv_copy_url),
                    object : ClickHelper.ClickCallback {
                        override fun onClick() {
                            this@ScanCodeResultActivity.loadInter {
                                val cmb =
                                    getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                                val label = dishData?.copyLabelValue ?: "url"
                                val content = dishData?.copyContentValue ?: scanContent
                                cmb.setPrimaryClip(ClipData.newPlainText(label, content))
                                showShort(viewModel!!.getLastBarcode())
                            }

                        }
                    })
                // Opening uses the raw scan_content extra, not the view model's display text.
                ClickHelper.bindClick(
                    findViewById<RoundTextView>(R.id.scan_tv_open_url),
                    OpenUrlAction(scanContent, this@ScanCodeResultActivity)
                )
            }

            "wifi" -> {
                val ssid = intent.getStringExtra("ssid")
                val password = intent.getStringExtra("password")
                val encryption = intent.getStringExtra("type")

                // Name, password and encryption text each fall back separately to a labelled
                // extra. The copied value falls back to the password extra, with the label
                // "wifi密码".
                val wifiData = viewModel?.fetchCarInfo(ssid, password, encryption)
                findViewById<LinearLayout>(R.id.scan_ly_wifi).isVisible = true
                findViewById<TextView>(R.id.scan_tv_wifi_name).text =
                    wifiData?.nameValue ?: ("名称：$ssid")
                findViewById<TextView>(R.id.scan_tv_wifi_password).text =
                    wifiData?.passwordTextValue ?: ("密码：$password")
                findViewById<TextView>(R.id.scan_tv_wifi_way).text =
                    wifiData?.wayValue ?: ("加密方式：$encryption")

                ClickHelper.bindClick(findViewById<RoundTextView>(R.id.scan_iv_copy_password),
                    object : ClickHelper.ClickCallback {
                        override fun onClick() {
                            this@ScanCodeResultActivity.loadInter {
                                val cmb =
                                    getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                                val label = wifiData?.copyLabelValue ?: "wifi密码"
                                val content = wifiData?.copyContentValue ?: password
                                cmb.setPrimaryClip(ClipData.newPlainText(label, content))
                                showShort(viewModel!!.getLastBarcode())
                            }
                        }
                    })
            }
        }

    }

    /**
     * When offline, the notice is shown but the method does not return, so a non-empty code is
     * still sent to queryBarcode. A null or empty code shows the getRecentCode message instead of
     * querying.
     */
    private fun queryBarData(stringExtra: String?) {
        if (!NetworkUtils.isInternetAvailable()) {
            showOffline()
        }

        if (stringExtra.isNullOrEmpty()) {
            showShort(viewModel!!.getRecentCode())
        } else {
            viewModel?.queryBarcode(stringExtra)
        }

    }

    override fun initData() {
    }

    override fun startObserve() {
        // contentIfNotHandled yields the content only once, so a value that was already handled is
        // skipped. One case is the value LiveData replays to a new observer; it is not rendered
        // twice.
        viewModel?.result?.observe(this) { event ->
            val result = event.contentIfNotHandled ?: return@observe
            showBarResult(result)
        }
    }

    /**
     * 展示数据
     */
    private fun showBarResult(result: BarResult) {
        try {
            // A null view model or null page leaves the fields untouched. Any exception while
            // filling them is swallowed, so fields set before the failure keep their new text and
            // later ones keep their old text.
            val barcode = viewModel?.toBarcodePage(result) ?: return
            findViewById<TextView>(R.id.scan_tv_name).text = barcode.goodsName
            findViewById<TextView>(R.id.scan_tv_brand).text = barcode.productName
            findViewById<TextView>(R.id.scan_tv_company).text = barcode.company
            findViewById<TextView>(R.id.scan_tv_price).text = barcode.price
            findViewById<TextView>(R.id.scan_tv_type).text = barcode.spec
            findViewById<TextView>(R.id.scan_tv_bar).text = barcode.barcode
            findViewById<TextView>(R.id.scan_unspsc).text = barcode.unspsc
            findViewById<TextView>(R.id.scan_tv_origincountry).text = barcode.originCountry
            findViewById<TextView>(R.id.scan_tv_packagetype).text = barcode.packageType

            // The same default image serves as the placeholder and the error image, so a slow,
            // missing or failed pic shows it.
            val requestOptions =
                RequestOptions()
                    .placeholder(R.mipmap.icon_good_defalut)
                    .error(R.mipmap.icon_good_defalut) as RequestOptions
            Glide.with(this)
                .load(barcode.pic)
                .apply(requestOptions)
                .into(findViewById<ShapeableImageView>(R.id.scan_iv_good))
        } catch (ignored: Exception) {
        }
    }

    private fun getAccountInfro() {

    }

    /**
     * Opens the given URL with an ACTION_VIEW intent. If parsing or starting fails, for example
     * because Uri.parse is given a null url or no app handles the URI, the exception is caught and
     * the getRecentName message is shown instead.
     */
    internal class OpenUrlAction(
        private val url: String?,
        private val activity: ScanCodeResultActivity
    ) : ClickHelper.ClickCallback {
        override fun onClick() {
            try {
                val intent = Intent()
                intent.setAction("android.intent.action.VIEW")
                val contentUrl = Uri.parse(url)
                intent.setData(contentUrl)
                activity.startActivity(intent)
            } catch (e: Exception) {
                activity.showShort(activity.viewModel!!.getRecentName())
            }
        }

    }
}
