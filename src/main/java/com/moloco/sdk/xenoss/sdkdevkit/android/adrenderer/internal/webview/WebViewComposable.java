/*
 * Re-runs WebViewHost with the captured web view, modifier and config, using the composer it is
 * called with.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.webkit.WebView;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdWebViewConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WebViewComposable implements Function2 {
    public final AdWebViewConfig $config;
    public final int $$changed;
    public final Modifier $modifier;
    public final WebView $webView;

    public WebViewComposable(WebView webView, Modifier modifier, AdWebViewConfig adWebViewConfig, int i) {
        this.$webView = webView;
        this.$modifier = modifier;
        this.$config = adWebViewConfig;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object value0, Object value1) {
        Composer composer = (Composer) value0;
        ((Integer) value1).intValue();
        // Only the Integer cast is checked. The caller's flags are ignored and the stored
        // $$changed is passed with its lowest bit set, so 0 becomes 1 and 6 becomes 7.
        WebViewHostKt.WebViewHost(this.$webView, this.$modifier, this.$config, composer, $$changed | 1);
        return Unit.INSTANCE;
    }
}
