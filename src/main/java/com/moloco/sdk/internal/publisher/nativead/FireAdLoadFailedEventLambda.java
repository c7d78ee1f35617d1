/*
 * Holds the body of a coroutine block that reports a failed ad load to a listener, passing the ad
 * context and bid captured at construction. create copies those three values into a new instance.
 * invoke runs it at once and returns Unit. invokeSuspend makes the single listener call without
 * suspending.
 */
package com.moloco.sdk.internal.publisher.nativead;

import com.moloco.sdk.internal.AdContext;
import com.moloco.sdk.internal.ortb.model.Bid;
import com.moloco.sdk.internal.publisher.AdLoadEventListener;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.moloco.sdk.internal.publisher.nativead.NativeAdLoader$fireAdLoadFailedEventOnUiThread$2", f = "NativeAdLoader.kt", l = {}, m = "invokeSuspend")
public final class FireAdLoadFailedEventLambda extends SuspendLambda implements Function2 {
    public final AdContext adContext;
    public final Bid bidResponse;
    public final AdLoadEventListener eventFirer;

    public FireAdLoadFailedEventLambda(AdLoadEventListener eventFirer, AdContext adContext, Bid bidResponse, Continuation<? super FireAdLoadFailedEventLambda> continuation) {
        super(2, (Continuation) continuation);
        this.eventFirer = eventFirer;
        this.adContext = adContext;
        this.bidResponse = bidResponse;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        AdLoadEventListener eventFirer = this.eventFirer;
        AdContext adContext = this.adContext;
        Bid bid = this.bidResponse;
        FireAdLoadFailedEventLambda fireAdLoadFailedEventLambda = new FireAdLoadFailedEventLambda(eventFirer, adContext, bid, (Continuation) continuation);
        return (Continuation<Unit>) (Continuation) fireAdLoadFailedEventLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast but only used to satisfy create's signature; each run gets
        // its own instance.
        FireAdLoadFailedEventLambda fireAdLoadFailedEventLambda = (FireAdLoadFailedEventLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body's return value is dropped and Unit is returned directly; this is sound only
        // because the body never suspends.
        fireAdLoadFailedEventLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure carried by the resume value before the listener is touched.
        ResultKt.throwOnFailure(obj);
        Bid bid = this.bidResponse;
        // Calls the listener once with the captured context and bid; an exception from the
        // listener propagates out of invokeSuspend.
        this.eventFirer.onAdLoadFailed(this.adContext, bid);
        return Unit.INSTANCE;
    }
}
