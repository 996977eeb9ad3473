/*
 * Adds no behavior of its own: its single override passes onPageFinished straight to
 * WebViewClient, so page loading follows the platform defaults.
 */
package com.cyretra.hzlc.driving.mine;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.jetbrains.annotations.Nullable;

public final class AgreementWebViewClient extends WebViewClient {
    
    public AgreementWebViewClient() {
        super();
    }
    
    @Override
    public void onPageFinished(@Nullable WebView view, @Nullable String url) {
        super.onPageFinished(view, url);
    }
}
