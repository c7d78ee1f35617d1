/*
 * Stateless composable callback shared through INSTANCE. Each call opens a replaceable group,
 * builds the default ad controls with null and zero arguments, closes the group and returns the
 * controls lambda.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.AdControlsKt;

import kotlin.jvm.functions.Function2;

public final class DefaultWebViewRendererLambda implements Function2 {
    public static final DefaultWebViewRendererLambda INSTANCE = new DefaultWebViewRendererLambda();

    public DefaultWebViewRendererLambda() {
    }

    @Override
    public final Object invoke(Object value0, Object value1) {
        Composer composer = (Composer) value0;
        int changed = ((Number) value1).intValue();
        // The start and end group calls must stay paired with the same key; the controls are
        // returned only after the group is closed.
        composer.startReplaceableGroup(-349315014);
        // Trace events are emitted only while a trace is running, keeping the normal path free of
        // that cost.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-349315014, changed, -1, "com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.defaultAdWebViewRenderer.<anonymous> (AdWebViewRenderer.kt:155)");
        }
        ComposableLambda composableLambda = AdControlsKt.defaultAdControls(null, null, 0L, 0L, 0L, null, null, composer, 255);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return composableLambda;
    }
}
