/*
 * Runs one HTTP GET as a coroutine body. create copies the captured handler and URL into a fresh
 * instance, and invoke builds that copy and runs it at once. invokeSuspend then fires the request
 * through the handler's httpClient and completes with Unit.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers;

import gl.CoroutineScope;

import ik.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ok.DebugMetadata;
import ok.SuspendLambda;

@DebugMetadata(c = "com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.HttpEventHandler$handleGetRequest$1", f = "HttpEventHandler.kt", l = {}, m = "invokeSuspend")
public final class GetRequestCoroutine extends SuspendLambda implements Function2 {
    public final HttpEventHandler this$0;
    public final String $url;

    // Arity 2 matches the scope and continuation arguments that invoke receives.
    public GetRequestCoroutine(HttpEventHandler h, String str, mk.Continuation<? super GetRequestCoroutine> continuation) {
        super(2, (mk.Continuation) continuation);
        this.this$0 = h;
        this.$url = str;
    }

    @Override
    public final mk.Continuation<Unit> create(Object value, mk.Continuation<?> continuation) {
        return (mk.Continuation<Unit>) (mk.Continuation) new GetRequestCoroutine(this.this$0, this.$url, (mk.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((GetRequestCoroutine) create((CoroutineScope) value, (mk.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        nk.CoroutineSingletons coroutineSingletons = nk.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        this.this$0.httpClient.get(this.$url);
        return Unit.INSTANCE;
    }
}
