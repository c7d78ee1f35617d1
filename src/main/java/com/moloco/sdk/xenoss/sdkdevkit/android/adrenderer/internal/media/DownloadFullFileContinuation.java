/*
 * Saves the suspended state of ChunkedMediaDownloaderImpl.downloadFullFile so the call can resume.
 * The three L$ fields keep a downloader, a File and a pi.c value, and invokeSuspend re-enters the
 * static method with this object.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Continuation state for ChunkedMediaDownloaderImpl.downloadFullFile.
 */
@ok.e(
    c = "com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.ChunkedMediaDownloaderImpl",
    f = "ChunkedMediaDownloader.kt",
    l = {294, 294},
    m = "downloadFullFile"
)
public final class DownloadFullFileContinuation extends ok.c {
    public ChunkedMediaDownloaderImpl L$0;
    public File L$1;
    public pi.c L$2;
    public Object result;
    public int labelBits;
    public final ChunkedMediaDownloaderImpl outer;

    public DownloadFullFileContinuation(ChunkedMediaDownloaderImpl outer, ok.c completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves the low bits of labelBits
        // unchanged; for example, 1 becomes -2147483647.
        this.labelBits |= Integer.MIN_VALUE;
        // Passes null for both non-continuation arguments, so the resumed call receives only this
        // object and the state saved in its fields.
        return ChunkedMediaDownloaderImpl.downloadFullFile(this.outer, null, null, this);
    }
}
