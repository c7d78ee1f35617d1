/*
 * Carries the state of the suspend function prepareNativeAssets across the two suspension points
 * listed in its annotation: the asset list, a start time, an extra state slot, the resumed value
 * and the label.
 */
package com.moloco.sdk.internal.publisher.nativead.parser;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.moloco.sdk.internal.publisher.nativead.parser.PrepareNativeAssetsKt", f = "PrepareNativeAssets.kt", l = {37, 58}, m = "prepareNativeAssets-exY8QGI")
public final class PrepareNativeAssetsContinuation extends ContinuationImpl {
    public List assets;
    public Object result;
    public int labelBits;
    public long startTime;
    public Object state;

    public PrepareNativeAssetsContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        labelBits |= Integer.MIN_VALUE;
        // Resumes by calling PrepareNativeAssetsKt.a with nulls and 0L, so its real inputs come
        // from this object's fields; the sign bit set just before marks the call as a resume.
        return PrepareNativeAssetsKt.a(null, null, 0L, this);
    }
}
