package com.cyretra.hzlc.driving.mine;

import android.annotation.SuppressLint;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.dialog.SingleEvent;
import app.feedback.AgreementViewModel;
import app.util.MmkvKt;

import com.cyretra.hzlc.driving.R;
import com.cyretra.hzlc.driving.base.BaseVMActivity;

import kotlin.Metadata;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(d1 = "\0&\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\b\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0003J\b\u0010\t\u001a\u00020\nH\u0002J\b\u0010\u000b\u001a\u00020\nH\u0017J\b\u0010\f\u001a\u00020\u0002H\u0016J\b\u0010\r\u001a\u00020\nH\u0002J\b\u0010\u000e\u001a\u00020\nH\u0016J\b\u0010\u000f\u001a\u00020\nH\u0014J\b\u0010\u0010\u001a\u00020\u0007H\u0016J\b\u0010\u0011\u001a\u00020\nH\u0016R\u0010\u0010\u0004\u001a\u0004\u0018\u00010\u0005X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\b\u001a\u0004\u0018\u00010\u0005X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0012", d2 = {"Lcom/cyretra/hzlc/driving/mine/WebAgreeActivity;",
        "Lcom/cyretra/hzlc/driving/base/BaseVMActivity;", "Lcom/cyretra/hzlc/driving/mine/vm/AgreementViewModel;", "()V",
        "mInitTitle", "", "mType", "", "mUrl", "getAgreementList", "", "initData", "initVM", "loadWebView",
        "onBackPressed", "onDestroy", "setContentLayout", "startObserve", "app_huaweisddRelease"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class WebAgreeActivity extends BaseVMActivity<AgreementViewModel> {
    @Nullable
    public String mUrl;
    public int mType;
    @Nullable
    public String mInitTitle;
    @NotNull
    public Map<Integer, View> _$_aboutViewCaches = new LinkedHashMap<>();
    
    public WebAgreeActivity() {
        super();
    }

    public static final void onBackClicked(WebAgreeActivity this$0, View view) {
        this$0.finish();
    }

    public static final void onAgreementLoaded(WebAgreeActivity this$0, SingleEvent event) {
        if (event.getContentIfNotHandled() == null) {
            return;
        }
        this$0.loadWebView();
    }
    
    @Override
    @NotNull
    public AgreementViewModel initVM() {
        return (AgreementViewModel) LifecycleOwnerExtKt.getViewModel(this, Reflection.getOrCreateKotlinClass(AgreementViewModel.class),
                null, null);
    }
    
    private final void getAgreementList() {
        AgreementViewModel viewModel = getViewModel();
        if (viewModel != null) {
            viewModel.refresh();
        }
    }
    
    private final void loadWebView() {
        String url = "https://error/";
        String key = mUrl;
        boolean hasStoredContent = false;
        if (key != null) {
            switch (key) {
                case "user_agreement":
                case "detailed_list_agreement":
                case "privacy_agreement":
                case "sdk_list_agreement":
                    String stored = MmkvKt.getMmkvString(key);
                    hasStoredContent = stored != null && stored.length() != 0;
                    break;
                default:
                    break;
            }
        }
        WebView webView = (WebView) _$_findCachedViewById(R.id.webView);
        if (webView == null) {
            return;
        }
        // 有本地缓存的协议内容时加载缓存，否则加载错误页
        if (hasStoredContent) {
            url = MmkvKt.getMmkvString(key);
        }
        webView.loadUrl(url);
    }
    
    @Override
    public int setContentLayout() {
        return R.layout.activity_webview;
    }
    
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mUrl = extras.getString("url", "");
            mInitTitle = extras.getString("title", "");
            mType = extras.getInt("type", 0);
        }
        RelativeLayout layout = (RelativeLayout) _$_findCachedViewById(R.id.rl_top);
        initTopBar(layout, false);
        WebSettings settings = ((WebView) _$_findCachedViewById(R.id.webView)).getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        ((WebView) _$_findCachedViewById(R.id.webView)).clearCache(true);
        ((WebView) _$_findCachedViewById(R.id.webView)).clearFormData();
        ((WebView) _$_findCachedViewById(R.id.webView)).clearHistory();
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();
        settings.setSupportZoom(true);
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setDisplayZoomControls(true);
        settings.setDefaultFontSize(12);
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        ((WebView) _$_findCachedViewById(R.id.webView)).setWebViewClient(new AgreementWebViewClient());
        ((WebView) _$_findCachedViewById(R.id.webView)).setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(@Nullable WebView view, @Nullable String title) {
                super.onReceivedTitle(view, title);
                CharSequence initTitle = WebAgreeActivity.this.mInitTitle;
                TextView titleView = (TextView) WebAgreeActivity.this._$_findCachedViewById(R.id.tv_title);
                // 有传入的标题时优先使用，否则使用网页标题
                if (initTitle != null && initTitle.length() != 0) {
                    title = WebAgreeActivity.this.mInitTitle;
                }
                titleView.setText(title);
            }
        });
        if (mType == 0) {
            getAgreementList();
        } else if (mType == 1) {
            String key = mUrl;
            if (key != null) {
                switch (key) {
                    case "user_agreement":
                    case "detailed_list_agreement":
                    case "privacy_agreement":
                    case "sdk_list_agreement":
                        String stored = MmkvKt.getMmkvString(key);
                        if (stored == null || stored.length() == 0) {
                            getAgreementList();
                        } else {
                            WebView webView = (WebView) _$_findCachedViewById(R.id.webView);
                            if (webView != null) {
                                webView.loadUrl(MmkvKt.getMmkvString(key));
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        } else {
            String url = mUrl;
            if (url != null) {
                WebView webView = (WebView) _$_findCachedViewById(R.id.webView);
                if (webView != null) {
                    webView.loadUrl(url);
                }
            }
        }
        ((ImageView) _$_findCachedViewById(R.id.iv_back)).setOnClickListener(view -> onBackClicked(this, view));
    }
    
    @Override
    public void onBackPressed() {
        if (((WebView) _$_findCachedViewById(R.id.webView)).canGoBack()) {
            ((WebView) _$_findCachedViewById(R.id.webView)).goBack();
        } else {
            super.onBackPressed();
        }
    }
    
    @Override
    public void onDestroy() {
        ((WebView) _$_findCachedViewById(R.id.webView)).destroy();
        super.onDestroy();
    }

    @Override
    public void startObserve() {
        AgreementViewModel viewModel = getViewModel();
        if (viewModel != null) {
            LiveData data = viewModel.getResult();
            if (data != null) {
                data.observe(this, (Observer<SingleEvent>) event -> onAgreementLoaded(this, event));
            }
        }
    }
    
    @Override
    public void _$_clearFindViewByIdCache() {
        _$_aboutViewCaches.clear();
    }

    @Override
    @Nullable
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> map = _$_aboutViewCaches;
        View view = map.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                map.put(id, view);
            }
        }
        return view;
    }
}
