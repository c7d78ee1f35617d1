/*
 * Captures every argument of AdWebViewScreenWithSpec so the screen can be composed again later:
 * invoke replays the call with the stored values and the caller's composer.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.app.Activity;
import android.webkit.WebView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.TaggedDispatcher;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdSpec;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ExtendedWebViewRendererBinding implements Function2 {
    public final Activity $activity;
    public final Function0 $onRetry;
    public final Function1 $onEvent;
    public final ComposableLambda $fallback;
    public final Function0 $onDispose;
    public final int $$changed;
    public final int $mode;
    public final wk.a_2 $config;
    public final WebView $webView;
    public final TaggedDispatcher $state;
    public final wk.b_2 $content;
    public final AdSpec $adSpec;

    /**
     * Parameter names differ from the fields they fill. The stored order is activity, ad spec, web
     * view, mode, onEvent, onRetry, config, state, content, fallback, onDispose, then the change
     * flags, which is the order invoke passes them on.
     */
    public ExtendedWebViewRendererBinding(Activity activity, AdSpec bannerAdSpec, WebView webViewInterface, int state, Function1 modifier, Function0 function0, wk.a_2 function1, TaggedDispatcher event, wk.b_2 composableContent, ComposableLambda composableLambda, Function0 config, int $i) {
        this.$activity = activity;
        this.$adSpec = bannerAdSpec;
        this.$webView = webViewInterface;
        this.$mode = state;
        this.$onEvent = modifier;
        this.$onRetry = function0;
        this.$config = function1;
        this.$state = event;
        this.$content = composableContent;
        this.$fallback = composableLambda;
        this.$onDispose = config;
        this.$$changed = $i;
    }

    @Override
    public final Object invoke(Object value0, Object value1) {
        Composer composer = (Composer) value0;
        ((Integer) value1).intValue();
        // The second argument must be an Integer, but its value is unused. The stored flags are
        // sent instead with the lowest bit set, so 4 becomes 5 and 5 stays 5.
        DefaultValueFunction.AdWebViewScreenWithSpec(this.$activity, this.$adSpec, this.$webView, this.$mode, this.$onEvent, this.$onRetry, this.$config, this.$state, this.$content, this.$fallback, this.$onDispose, composer, this.$$changed | 1);
        return Unit.INSTANCE;
    }
}
