package com.cyretra.hzlc.driving.feature.scan

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.cyretra.hzlc.driving.R
import com.cyretra.hzlc.driving.base.BaseVMActivity
import app.scan.vm.ScanContent.Barcode
import app.scan.vm.ScanContent.EmptyContent
import app.scan.vm.ScanContent.PlainText
import app.scan.vm.ScanContent.Url
import app.scan.vm.ScanContent.Wifi
import app.scan.vm.ScanMessageViewModel as ScanResultViewModel
import app.permission.notice.ClickHelper
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Screen that reads scan details from its launching intent, asks the view model to turn them into
 * one content variant, and reveals the matching section of the layout.
 */
class ScanResultActivity : BaseVMActivity<ScanResultViewModel>() {
    companion object {
        /**
         * Keys for the intent extras read in handleScanResult; a launcher must use these same
         * names, or the values arrive as null (or false for the bar flag).
         */
        const val EXTRA_SCAN_TYPE = "scan_type"
        const val EXTRA_SCAN_CONTENT = "scan_content"
        const val EXTRA_IS_BAR = "isBar"
        const val EXTRA_SSID = "ssid"
        const val EXTRA_PASSWORD = "password"
        const val EXTRA_TYPE = "type"
    }


    override fun initData() {
    }

    override fun initVM() = getViewModel<ScanResultViewModel>()

    override fun setContentLayout(): Int = R.layout.activity_scan_result

    /**
     * All three steps run once per creation, and the result section is filled only after the
     * status bar and back button are set up.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setupStatusBar()
        setupClickListeners()
        handleScanResult()
    }

    override fun startObserve() {
    }

    private fun handleScanResult() {
        // Passes the six extras exactly as read, nulls included; if viewModel is null, the elvis
        // returns early and no section is shown.
        val resultContent = viewModel?.createResult(
            intent.getStringExtra(EXTRA_SCAN_TYPE),
            intent.getStringExtra(EXTRA_SCAN_CONTENT),
            intent.getBooleanExtra(EXTRA_IS_BAR, false),
            intent.getStringExtra(EXTRA_SSID),
            intent.getStringExtra(EXTRA_PASSWORD),
            intent.getStringExtra(EXTRA_TYPE)
        ) ?: return

        // Each recognised variant routes to one handler; EmptyContent is matched by identity
        // rather than by type.
        when (resultContent) {
            is PlainText -> handlePlainTextResult(resultContent)
            is Barcode -> handleBarcodeResult(resultContent)
            is Url -> handleUrlResult(resultContent)
            is Wifi -> handleWifiResult(resultContent)
            EmptyContent -> handleUnknownType()
        }
    }

    private fun handlePlainTextResult(page: PlainText) {
        findViewById<LinearLayout>(R.id.ly_txt).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_txt).text = page.textValue

        // The copy button captures this page, so the clip label and text come from the view
        // model's result rather than from the TextView's current text.
        ClickHelper.setOnClickListener(findViewById<TextView>(R.id.tv_copy_txt), object : ClickHelper.ClickCallback {
            override fun onClick() {
                copyToClipboard(page.copyLabelValue, page.copyContentValue)
            }
        })
    }

    private fun handleBarcodeResult(page: Barcode) {
        findViewById<TextView>(R.id.tv_title).text = page.titleValue
        findViewById<LinearLayout>(R.id.ly_bar).visibility = View.VISIBLE
        // Only the title and bar section are filled here; the barcode value itself is checked in
        // queryBarData.
        queryBarData(page.barcodeValue)
    }

    private fun handleWifiResult(page: Wifi) {
        findViewById<LinearLayout>(R.id.ly_wifi).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_wifi_name).text = page.nameValue
        findViewById<TextView>(R.id.tv_wifi_password).text = page.passwordTextValue
        findViewById<TextView>(R.id.tv_wifi_way).text = page.wayValue
        // Copies copyContentValue from the result, which is a separate field from the
        // passwordTextValue shown above.
        ClickHelper.setOnClickListener(findViewById<TextView>(R.id.iv_copy_password), object : ClickHelper.ClickCallback {
            override fun onClick() {
                copyToClipboard(page.copyLabelValue, page.copyContentValue)
            }
        })
    }

    private fun handleUrlResult(page: Url) {
        findViewById<LinearLayout>(R.id.ly_url).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_url).text = page.textValue
        ClickHelper.setOnClickListener(findViewById<TextView>(R.id.tv_copy_url), object : ClickHelper.ClickCallback {
            override fun onClick() {
                copyToClipboard(page.copyLabelValue, page.copyContentValue)
            }
        })
        // Opens urlValue, not the displayed textValue; the two are separate fields of the result.
        ClickHelper.setOnClickListener(findViewById<TextView>(R.id.tv_open_url), object : ClickHelper.ClickCallback {
            override fun onClick() {
                openUrl(page.urlValue)
            }
        })
    }

    private fun handleUnknownType() {
        // The !! relies on this path being reached only after createResult returned a value, which
        // needs a non-null viewModel.
        showShort(viewModel!!.unknownTypeMessage())
        // Closes the screen right after the toast, so an empty result does not leave a blank page
        // open.
        finish()
    }

    private fun copyToClipboard(label: String, content: String?) {
        // A null content skips both the clipboard and the success toast; an empty string is still
        // copied.
        if (content == null) return

        val clipboard =
            getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(label, content)
        clipboard.setPrimaryClip(clip)
        // The toast follows setPrimaryClip, so it is shown only if that call returns without
        // throwing.
        showShort(viewModel!!.copySuccessMessage())
    }

    private fun openUrl(url: String?) {
        if (url != null) {
            try {
                // Uri.parse does not validate the text; if no app handles ACTION_VIEW for it,
                // startActivity throws and the catch shows the failure toast instead of crashing.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(intent)
            } catch (e: Exception) {
                showShort(viewModel!!.openUrlFailedMessage())
            }
        }
    }

    private fun queryBarData(barcode: String?) {
        // Both null and an empty string trigger the missing-barcode toast.
        if (barcode.isNullOrEmpty()) {
            showShort(viewModel!!.missingBarcodeMessage())
        }
    }

    private fun setupClickListeners() {
        // The back arrow only finishes the activity; no result is set for the caller.
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { finish() }
    }

    private fun setupStatusBar() {
        // Hands the title bar container to the inherited setStatusBar helper.
        val rlTitle = findViewById<RelativeLayout>(R.id.ry_title)
        setStatusBar(rlTitle, true)
    }
}
