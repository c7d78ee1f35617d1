/*
 * Composable body for a native ad's video view. When Compose calls it with a Composer and change
 * flags, it builds a mute button and a playback control and hands them to z1_2.d. Along with them
 * go the renderer's ad, the stored modifier and the controller. The four constructor values are
 * final and are read again on each recomposition. Each nested piece is built inside its own
 * replaceable group, and each start call is paired with an end call so the composer's group stack
 * stays balanced.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.moloco.sdk.internal.publisher.nativead.b_2$a$a;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.j0_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.l0_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.m0_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.z1_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.z_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lambdas.ContentLambda;

public final class NativeAdVideoContainerContent implements Function2 {
    public final b_2$a$a callback;
    public final z_2 controller;
    public final Modifier modifier;
    public final i renderer;

    public NativeAdVideoContainerContent(i videoRenderer, b_2$a$a nativeAdCallback, Modifier modifier, z_2 controller) {
        this.renderer = videoRenderer;
        this.callback = nativeAdCallback;
        this.modifier = modifier;
        this.controller = controller;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Low bits equal to 2, as with changed = 6 (6 & 3 = 2), together with a composer that may
        // skip, let the whole body be skipped, so nothing is rebuilt.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1035844210, changed, -1, "com.moloco.sdk.internal.publisher.nativead.ui.NativeAdVideoContainer.videoView.<anonymous>.<anonymous> (NativeAdVideoContainer.kt:57)");
            }
            // The ad to play is the renderer's field b, read afresh on each composition.
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.a_2 ad = this.renderer.b;
            long black = Color.Companion.getBlack_0d7_KjU();
            b_2$a$a nativeAdCallback = this.callback;
            // The one native ad callback object fills all three callback slots of j0_2.
            j0_2 callbacks = new j0_2(nativeAdCallback, nativeAdCallback, nativeAdCallback);
            // The mute button is built inside its own replaceable group; the trace start and end
            // calls around it run only while a trace is in progress.
            composer.startReplaceableGroup(-1062465295);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1062465295, 0, -1, "com.moloco.sdk.internal.publisher.nativead.ui.nativeVideoMuteButton (NativeVideoMuteButton.kt:11)");
            }
            long white = Color.Companion.getWhite_0d7_KjU();
            // The button sits at the top start corner with a white tint and two painters loaded
            // from drawable resources.
            ComposableLambda muteButton = z1_2.a(0L, 0L, 0L, Alignment.Companion.getTopStart(), null, white, PainterResources_androidKt.painterResource(2131231499, composer, 0), PainterResources_androidKt.painterResource(2131231500, composer, 0), composer, 1597440, 559);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceableGroup();
            ComposableLambda content = ComposableHolder.defaultContent;
            ComposableLambda playbackDefault = m0_2.a;
            composer.startReplaceableGroup(718660168);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(718660168, 6, -1, "com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.defaultPlaybackControl (PlaybackControl.kt:30)");
            }
            // The shared default content is wrapped by l0_2 in a tracked composableLambda keyed to
            // this composer, which serves as the playback control.
            ComposableLambda playbackControl = ComposableLambdaKt.composableLambda(composer, 1901828083, true, new l0_2((ContentLambda) content));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceableGroup();
            // Draws the ad on a black background with the mute button, callbacks, playback control
            // and controller built above; the null arguments leave the other optional slots unset.
            z1_2.d(ad, this.modifier, black, muteButton, null, null, null, null, callbacks, null, null, playbackControl, this.controller, composer, 818110848, 1088);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Always returns Unit, since the composable does its work by side effect on the composer.
        return Unit.INSTANCE;
    }
}
