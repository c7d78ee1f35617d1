/*
 * Holds the resume state for VastParserKt.parseCompanionAdsTag: label records where to continue,
 * L$0 keeps a list across the suspension, and invokeSuspend stores the result and re-enters the
 * parser.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import java.util.ArrayList;

import ok.ContinuationImpl;
import ok.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastParserKt", f = "VastParser.kt", l = 941, m = "parseCompanionAdsTag")
public final class ParseCompanionAdsTagContinuation extends ContinuationImpl {
    public ArrayList L$0;
    public int label;
    public Object result;

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // ORing in the sign bit keeps the lower bits of label intact; the first argument is passed
        // as null, so the resumed call takes its state from this object's fields.
        this.label |= Integer.MIN_VALUE;
        return VastParserKt.parseCompanionAdsTag(null, this);
    }

    public ParseCompanionAdsTagContinuation(mk.Continuation continuation) {
        super(continuation);
    }
}
