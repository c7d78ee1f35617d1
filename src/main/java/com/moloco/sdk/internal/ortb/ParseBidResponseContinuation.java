/*
 * Holds the body of a coroutine block that decodes a bid response JSON string into a BidResponse.
 * It reports the outcome as a Result instead of throwing, except on cancellation. create copies
 * the parser and response into a fresh instance, and invoke runs that instance at once with Unit.
 * invokeSuspend does all the work without suspending.
 */
package com.moloco.sdk.internal.ortb;

import com.moloco.sdk.internal.Result;
import com.moloco.sdk.internal.ortb.model.BidResponse;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.MissingFieldException;

@DebugMetadata(c = "com.moloco.sdk.internal.ortb.BidResponseParserImpl$invoke$2", f = "BidResponseParser.kt", l = {}, m = "invokeSuspend")
public final class ParseBidResponseContinuation extends SuspendLambda implements Function2 {

    public final String response;

    public final BidResponseParserImpl parser;

    public ParseBidResponseContinuation(BidResponseParserImpl parser, String response, Continuation<? super ParseBidResponseContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.parser = parser;
        this.response = response;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        BidResponseParserImpl parser = this.parser;
        String response = this.response;
        return (Continuation<Unit>) (Continuation) new ParseBidResponseContinuation(parser, response, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance for each call, so repeated runs share no state beyond the captured
        // parser and response.
        ParseBidResponseContinuation parseBidResponseContinuation = (ParseBidResponseContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return parseBidResponseContinuation.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Result result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows first if the resume value carries a failure, so no parsing starts in that case.
        ResultKt.throwOnFailure(obj);
        try {
            zl.b_2 json = this.parser.json;
            String str = this.response;
            json.getClass();
            // Decodes with the parser's JSON instance and the BidResponse serializer, then
            // converts the decoded model through BidResponseMapper.
            BidResponse bidResponse = BidResponseMapper.map(json.a(BidResponse.Companion.serializer(), str));
            result = new Result.Success<>(bidResponse);
        } catch (MissingFieldException e) {
            // A missing required field becomes a MissingFields failure, built from the exception's
            // b field.
            result = new Result.Failure<>(new BidResponseParseError.MissingFields(e.b));
        } catch (CancellationException e2) {
            // Rethrows cancellation so the coroutine still cancels; without this branch, the
            // general Exception catch below would turn it into a parse failure.
            throw e2;
        } catch (Exception e3) {
            // Any other exception, such as malformed input, becomes an UnexpectedError failure
            // that wraps it.
            result = new Result.Failure<>(new BidResponseParseError.UnexpectedError(e3));
        }
        return result;
    }
}
