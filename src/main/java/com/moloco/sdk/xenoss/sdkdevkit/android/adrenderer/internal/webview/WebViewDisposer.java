/*
 * Detaches the web view from its parent when the owning effect leaves composition, so the same
 * view can later be added to another parent without an error.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import androidx.compose.runtime.DisposableEffectResult;

public final class WebViewDisposer implements DisposableEffectResult {
    public final WebView $webView;

    public WebViewDisposer(WebView $webView) {
        this.$webView = $webView;
    }

    @Override
    public final void dispose() {
        ViewParent viewParent = this.$webView.getParent();
        // A missing or non-ViewGroup parent leaves the view as it is.
        ViewGroup viewGroup = viewParent instanceof ViewGroup ? (ViewGroup) viewParent : null;
        if (viewGroup != null) {
            viewGroup.removeView(this.$webView);
        }
    }
}
