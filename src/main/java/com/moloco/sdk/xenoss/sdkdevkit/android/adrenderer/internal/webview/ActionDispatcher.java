/*
 * Packs four no-argument callbacks into one class: invoke switches on lambdaId and, except for id
 * 0, hands the two stored objects to a static helper and returns its result.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.view.View;

import com.inmobi.media.Kl;
import com.inmobi.media.xn;
import com.inmobi.media.yn;
import com.ogury.ad.internal.x5_2;
import com.ogury.core.internal.network.NetworkRequest;

import app.flow.w0;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.xmlpull.v1.XmlPullParser;

/**
 * Merged callback whose behaviour is selected by [lambdaId].
 */
public final class ActionDispatcher implements Function0 {
    public final int lambdaId;
    public final Object $parent;
    public final Object $frame;

    /**
     * The second argument is stored in $parent and the third in $frame; the casts in invoke depend
     * on this order.
     */
    public ActionDispatcher(int lambdaId, Object frame, Object parent) {
        this.lambdaId = lambdaId;
        this.$parent = frame;
        this.$frame = parent;
    }

    @Override
    public final Object invoke() {
        switch (lambdaId) {
            case 0:
                // Id 0 runs the stored Function0 only when the state value is true and returns
                // Unit; any id other than 0, 1 or 2 takes the default branch.
                if (((Boolean) ((w0) this.$parent).getValue()).booleanValue()) {
                    ((Function0) $frame).invoke();
                }
                return Unit.INSTANCE;
            case 1:
                return x5_2.b((x5_2) this.$parent, (NetworkRequest) this.$frame);
            case 2:
                return Kl.c((XmlPullParser) this.$parent, (com.inmobi.media.Kl) this.$frame);
            default:
                return yn.a((View) this.$parent, (xn) $frame);
        }
    }
}
