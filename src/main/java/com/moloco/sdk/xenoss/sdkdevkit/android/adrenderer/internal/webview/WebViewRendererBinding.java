/*
 * Stores the arguments of AdWebViewScreen so it can be composed again: invoke calls it with these
 * values in constructor order and the given composer.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.app.Activity;
import android.webkit.WebView;

import androidx.compose.runtime.Composer;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.TaggedDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WebViewRendererBinding implements Function2 {
    public final Activity $activity;
    public final Function0 $onBack;
    public final Function1 $onEvent;
    public final Function0 $onDispose;
    public final int $$changed;
    public final int $mode;
    public final wk.a_2 $config;
    public final WebView $webView;
    public final TaggedDispatcher $state;

    /**
     * Constructor parameter names differ from the fields they set. The order that matters is
     * activity, web view, mode, onEvent, onBack, config, state, onDispose and change flags.
     */
    public WebViewRendererBinding(Activity activity, WebView webViewInterface, int state, Function1 modifier, Function0 function0, wk.a_2 function1, TaggedDispatcher event, Function0 config, int $i) {
        this.$activity = activity;
        this.$webView = webViewInterface;
        this.$mode = state;
        this.$onEvent = modifier;
        this.$onBack = function0;
        this.$config = function1;
        this.$state = event;
        this.$onDispose = config;
        this.$$changed = $i;
    }

    @Override
    public final Object invoke(Object value0, Object value1) {
        Composer composer = (Composer) value0;
        ((Integer) value1).intValue();
        // The passed flags are the stored ones with the lowest bit forced on, so 2 becomes 3; the
        // incoming Integer is ignored.
        DefaultValueFunction.AdWebViewScreen(this.$activity, this.$webView, this.$mode, this.$onEvent, this.$onBack, this.$config, this.$state, this.$onDispose, composer, this.$$changed | 1);
        return Unit.INSTANCE;
    }
}
