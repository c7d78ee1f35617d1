/*
 * Composes the themed web view renderer body. When Compose allows skipping, it jumps to the group
 * end. Otherwise it wraps a new InterstitialListener holding all eleven captured values in a
 * composable lambda and renders it inside AdTheme.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.webkit.WebView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.Dp;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdWebViewConfig;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.theme.AdThemeKt;

import app.flow.w0;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WebViewRendererContent implements Function2 {
    public final WebView webView;
    public final w0 visibleState;
    public final int mode;
    public final Function1 onEvent;
    public final Function0 onRetry;
    public final Function0 onLoad;
    public final long timeout;
    public final Function2 contentProvider;
    public final AdWebViewConfig config;
    public final Dp elevation;
    public final boolean enabled;

    /**
     * Values are stored in parameter order and handed to InterstitialListener in the same order,
     * so both must change together.
     */
    public WebViewRendererContent(WebView wk, w0 w0Var, int i, Function1 q1, Function0 q2, Function0 q3, long l1, Function2 q4, AdWebViewConfig ab, Dp dp, boolean z2) {
        this.webView = wk;
        this.visibleState = w0Var;
        this.mode = i;
        this.onEvent = q1;
        this.onRetry = q2;
        this.onLoad = q3;
        this.timeout = l1;
        this.contentProvider = q4;
        this.config = ab;
        this.elevation = dp;
        this.enabled = z2;
    }

    @Override
    public final Object invoke(Object value0, Object value1) {
        int $changed = ((Number) value1).intValue();
        // The low two bits of $changed decide skipping. With 2 (binary 10) or 6 (binary 110) and a
        // skipping composer, the body is skipped; 3 or 0 always renders.
        if ((($changed & 3) == 2) && ((Composer) value0).getSkipping()) {
            ((Composer) value0).skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // Trace start and end bracket only the AdTheme call and run only while a trace is
                // active.
                ComposerKt.traceEventStart(553564605, $changed, -1, "com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.defaultAdWebViewRenderer.<anonymous>.<anonymous>.<anonymous> (AdWebViewRenderer.kt:161)");
            }
            Composer $composer = (Composer) value0;
            // A fresh InterstitialListener is built on every non-skipped call; the fixed key lets
            // composableLambda tie it to the same slot each time.
            AdThemeKt.AdTheme(false, ComposableLambdaKt.composableLambda($composer, -101529568, true, new InterstitialListener(this.webView, this.visibleState, this.mode, this.onEvent, this.onRetry, this.onLoad, this.timeout, this.contentProvider, this.config, this.elevation, this.enabled)), $composer, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
