/*
 * Saves the suspended state of ChunkedMediaDownloaderImpl.writeChunkToFile. The three L$ fields
 * keep a downloader, a File and an io.ktor.utils.io.i value, and invokeSuspend re-enters that
 * static method with this object.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import java.io.File;
import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Continuation state for ChunkedMediaDownloaderImpl.writeChunkToFile.
 */
@ok.e(
    c = "com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.ChunkedMediaDownloaderImpl",
    f = "ChunkedMediaDownloader.kt",
    l = {276, 278},
    m = "writeChunkToFile"
)
public final class WriteChunkContinuation extends ok.c {
    public ChunkedMediaDownloaderImpl L$0;
    public File L$1;
    public io.ktor.utils.io.i L$2;
    public Object result;
    public int labelBits;
    public final ChunkedMediaDownloaderImpl outer;

    public WriteChunkContinuation(ChunkedMediaDownloaderImpl outer, ok.c completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) throws IOException {
        this.result = result;
        // Sets only the sign bit of labelBits and keeps the low bits; for example, 2 becomes
        // -2147483646.
        this.labelBits |= Integer.MIN_VALUE;
        return ChunkedMediaDownloaderImpl.writeChunkToFile(this.outer, null, null, this);
    }
}
