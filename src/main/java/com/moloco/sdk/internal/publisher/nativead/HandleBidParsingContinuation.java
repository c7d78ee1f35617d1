/*
 * Carries the saved state of NativeAdLoader's suspending handleBidParsing, including the metrics
 * event and listener it keeps across its suspension points. On resume, invokeSuspend stores the
 * incoming value and re-enters the method with this object.
 */
package com.moloco.sdk.internal.publisher.nativead;

import com.moloco.sdk.acm.MetricsEvent;
import com.moloco.sdk.internal.publisher.AdLoadEventListener;

import ik.p;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.moloco.sdk.internal.publisher.nativead.NativeAdLoader", f = "NativeAdLoader.kt", l = {143, 159}, m = "handleBidParsing-BWLJW6A")
public final class HandleBidParsingContinuation extends ContinuationImpl {

    public final NativeAdLoader loader;

    public Object third;

    public Object resultHolder;

    public MetricsEvent bidInput;

    public AdLoadEventListener eventFirer;

    public int label;

    public HandleBidParsingContinuation(NativeAdLoader nativeAdLoader, ContinuationImpl continuation) {
        super(continuation);
        this.loader = nativeAdLoader;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.resultHolder = obj;
        // The sign bit on label marks a resume, so handleBidParsing takes its inputs from these
        // fields instead of the null arguments.
        this.label |= Integer.MIN_VALUE;
        Object result = NativeAdLoader.handleBidParsing(this.loader, null, null, null, this);
        // The suspension marker passes through unchanged; any completed value is wrapped in a new
        // p.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new p<>(result);
    }
}
