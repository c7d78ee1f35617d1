/*
 * Packs several deferred zero-argument calls into one Function0 type, so each call can be handed
 * around and run later through invoke. The constructor stores a receiver object and a case number.
 * invoke casts the receiver to the type that case expects, so the two must match or a
 * ClassCastException follows.
 */
package com.moloco.sdk.internal.ilrd.provider;

import com.inmobi.media.Nc;
import com.inmobi.media.Ql;
import com.inmobi.media.l1;
import com.inmobi.media.lj_2;
import com.inmobi.media.we;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.jvm.functions.Function0;

import adutil.SafeRunner;
import ads.max.MaxNativeAdAdapter;
import garlerix.MixedCallback;

public final class ProviderLambda implements Function0 {
    public final int caseIndex;
    public final Object target;

    public ProviderLambda(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    // One shared lambda class; caseIndex selects which body runs
    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // Exposes the provider's flow as a read-only StateFlow view, which requires that
                // field to hold a MutableStateFlow.
                return FlowKt.asStateFlow(((IlrdProvider) this.target).flow);
            case 1:
                return Nc.a((Nc) this.target);
            case 2:
                return Ql.f((Ql) this.target);
            case 3:
                return l1.e((l1) this.target);
            case 4:
                return lj_2.r((lj_2) this.target);
            case 5:
                return we.d((we) this.target);
            // Any index other than 0 to 5 lands here, so target must then be a MaxNativeAdAdapter.
            default:
                MaxNativeAdAdapter adapter = (MaxNativeAdAdapter) this.target;
                // Dereferences the adapter, so a null target fails here with a
                // NullPointerException rather than later inside the callback.
                adapter.getClass();
                MixedCallback mixedCallback = new MixedCallback(adapter, 10);
                // Whatever runSafely returns for the callback becomes the result of invoke.
                Object result = SafeRunner.INSTANCE.runSafely(mixedCallback, null);
                return result;
        }
    }
}
