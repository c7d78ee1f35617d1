/*
 * Holds all thirteen arguments of AdWebViewContent so the content can be composed again: invoke
 * calls it with the stored values, the caller's composer and the stored change flags.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.webkit.WebView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdWebViewConfig;

import app.flow.h;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WebViewRendererFullBinding implements Function2 {
    public final AdWebViewConfig $config;
    public final long $timeout;
    public final int $$changed;
    /**
     * Plain float here, whereas WebViewRendererContent stores elevation as Dp.
     */
    public final float $elevation;
    public final Function0 $onRetry;
    public final Function1 $onEvent;
    public final Function0 $onLoad;
    public final int $mode;
    public final Modifier $modifier;
    public final boolean $enabled;
    public final WebView $webView;
    public final wk.b_2 $content;
    public final h $scope;
    public final MutableState $state;

    /**
     * Parameter names differ from the fields. The order is web view, mode, state, onEvent,
     * onRetry, onLoad, modifier, timeout, content, config, elevation, enabled, scope and flags,
     * the same order invoke passes them on.
     */
    public WebViewRendererFullBinding(WebView wk, int state, MutableState mutableState, Function1 onEvent, Function0 function0, Function0 modifier, Modifier event, long composableContent, wk.b_2 function1, AdWebViewConfig config, float $f, boolean $z, h composableLambda, int $i) {
        this.$webView = wk;
        this.$mode = state;
        this.$state = mutableState;
        this.$onEvent = onEvent;
        this.$onRetry = function0;
        this.$onLoad = modifier;
        this.$modifier = event;
        this.$timeout = composableContent;
        this.$content = function1;
        this.$config = config;
        this.$elevation = $f;
        this.$enabled = $z;
        this.$scope = composableLambda;
        this.$$changed = $i;
    }

    @Override
    public final Object invoke(Object value0, Object value1) {
        Composer composer = (Composer) value0;
        ((Integer) value1).intValue();
        // The second argument only has to be an Integer; the passed flags are $$changed with bit 0
        // set, so 8 becomes 9.
        DefaultValueFunction.AdWebViewContent(this.$webView, this.$mode, this.$state, this.$onEvent, this.$onRetry, this.$onLoad, this.$modifier, this.$timeout, this.$content, this.$config, this.$elevation, this.$enabled, this.$scope, composer, this.$$changed | 1);
        return Unit.INSTANCE;
    }
}
