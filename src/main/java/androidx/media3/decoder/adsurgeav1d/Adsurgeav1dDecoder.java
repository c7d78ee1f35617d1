/*
 * Decodes AV1 video through a native library and keeps a native context handle that every native
 * call takes. The constructor checks that the library is loaded, picks a thread count and opens
 * the context. decodeBuffer feeds one input's bytes to the native decoder and pulls one frame into
 * the output buffer. Output buffers in mode 1 hold a native frame, which renderFrame can draw to a
 * Surface and releaseOutputBuffer frees. release closes the context after the base class has been
 * released.
 */
package androidx.media3.decoder.adsurgeav1d;

import android.view.Surface;

import androidx.annotation.VisibleForTesting;
import androidx.media3.common.s_2;
import androidx.media3.decoder.AdSurgeVideoDecoderOutputBuffer;

import com.lormetix.adn.av1.Av1DecoderException;
import com.lormetix.adn.av1.Av1Library;
import com.lormetix.adn.decoder.BaseDecoder;
import com.lormetix.adn.decoder.InputBuffer;
import com.lormetix.adn.state.BundleKeys;

import java.nio.ByteBuffer;

@VisibleForTesting(otherwise = 3)

public final class Adsurgeav1dDecoder extends BaseDecoder<InputBuffer, AdSurgeVideoDecoderOutputBuffer, Av1DecoderException> {
    /**
     * Handle returned by adsurgeav1dInit. Zero means initialization failed; otherwise it is passed
     * to every native call until release closes it.
     */
    public final long adsurgeav1dDecoderContext;
    /**
     * Volatile so a mode written on one thread is seen by the thread running decodeBuffer, which
     * stamps it onto each output buffer it initializes.
     */
    public volatile int outputMode;
    public String logTag = "Adsurgeav1d";

    @Override
    public String getName() {
        return "libadsurgeav1d";
    }

    @Override
    public InputBuffer createInputBuffer() {
        return new InputBuffer(2);
    }

    @Override
    public Av1DecoderException createUnexpectedDecodeException(Throwable exception) {
        return new Av1DecoderException("Unexpected decode error", exception);
    }

    @Override
    public AdSurgeVideoDecoderOutputBuffer createOutputBuffer() {
        return new AdSurgeVideoDecoderOutputBuffer(new s_2(this, 16));
    }

    public void setOutputMode(int outputMode) {
        this.outputMode = outputMode;
    }

    @Override
    public Av1DecoderException decodeBuffer(InputBuffer inputBuffer, AdSurgeVideoDecoderOutputBuffer outputBuffer, boolean reset) {
        // The input must carry data, since checkNotNull rejects a buffer whose data is null. The
        // buffer's limit, not its remaining count, is passed to the native decoder as the size.
        ByteBuffer inputData = (ByteBuffer) BundleKeys.checkNotNull(inputBuffer.data);

        int inputSize = inputData.limit();

        // A native return of 0 means the decode failed. The error is returned rather than thrown,
        // with the native message appended.
        if (adsurgeav1dDecode(adsurgeav1dDecoderContext, inputData, inputSize) == 0) {
            return new Av1DecoderException("adsurgeav1dDecode error: " + adsurgeav1dGetErrorMessage(adsurgeav1dDecoderContext));
        } else {
            // A sample timed before the output start time is decoded only. The native call is told
            // so, and the output buffer is neither initialized nor given a format.
            boolean decodeOnly = !isAtLeastOutputStartTimeUs(inputBuffer.timeUs);
            if (!decodeOnly) {
                outputBuffer.init(inputBuffer.timeUs, this.outputMode, null);
            }
            // From the frame fetch, 0 is an error and 2 marks a hidden frame; any other value
            // counts as a normal frame.
            int getFrameReturnCode = adsurgeav1dGetFrame(adsurgeav1dDecoderContext, outputBuffer, decodeOnly);
            if (getFrameReturnCode == 0) {
                return new Av1DecoderException("adsurgeav1dGetFrame error: " + adsurgeav1dGetErrorMessage(adsurgeav1dDecoderContext));
            }
            // A return code of 2 marks a frame that is decoded but not shown.
            if (getFrameReturnCode == 2) {
                outputBuffer.shouldBeSkipped = true;
            }
            if (!decodeOnly) {
                outputBuffer.format = inputBuffer.format;
            }
            // Returning null tells the caller the buffer was decoded without error.
            return null;
        }
    }

    @Override
    public void release() {
        super.release();
        // The context is closed only after the base release, so it is still valid while the base
        // class shuts down.
        adsurgeav1dClose(adsurgeav1dDecoderContext);
    }

    public void releaseOutputBuffer(AdSurgeVideoDecoderOutputBuffer outputBuffer) {
        // Only mode 1 buffers that were not skipped hold a native frame to free. Hidden frames and
        // other modes skip the native release, but the base release runs in every case.
        if (outputBuffer.mode == 1 && !outputBuffer.shouldBeSkipped) {
            adsurgeav1dReleaseFrame(adsurgeav1dDecoderContext, outputBuffer);
        }
        super.releaseOutputBuffer(outputBuffer);
    }

    public void renderFrame(AdSurgeVideoDecoderOutputBuffer outputBuffer, Surface surface) throws Av1DecoderException {
        // Rendering is allowed only for mode 1 buffers. Any other mode throws before native code
        // is touched, and a native result of 0 throws with the native message.
        if (outputBuffer.mode != 1) {
            throw new Av1DecoderException("Invalid output mode.");
        } else if (adsurgeav1dRenderFrame(adsurgeav1dDecoderContext, surface, outputBuffer) == 0) {
            throw new Av1DecoderException("Buffer render error: " + adsurgeav1dGetErrorMessage(adsurgeav1dDecoderContext));
        }
    }

    private native long adsurgeav1dInit(int numberOfThreads);

    private native int adsurgeav1dDecode(long context, ByteBuffer encodedData, int dataSize);

    private native int adsurgeav1dGetFrame(long context, AdSurgeVideoDecoderOutputBuffer outputBuffer, boolean decodeOnly);

    private native void adsurgeav1dReleaseFrame(long context, AdSurgeVideoDecoderOutputBuffer outputBuffer);

    private native int adsurgeav1dRenderFrame(long context, Surface surface, AdSurgeVideoDecoderOutputBuffer outputBuffer);

    private native int adsurgeav1dGetThreads();

    private native void adsurgeav1dClose(long context);

    private native int adsurgeav1dCheckError(long context);

    private native String adsurgeav1dGetErrorMessage(long context);

    public Adsurgeav1dDecoder(int numInputBuffers, int numOutputBuffers, int initialInputBufferSize, int threads) throws Av1DecoderException {
        super(new InputBuffer[numInputBuffers], new AdSurgeVideoDecoderOutputBuffer[numOutputBuffers]);
        // The library check runs first, so no native method is called when the library failed to
        // load.
        if (!Av1Library.isAvailable()) {
            throw new Av1DecoderException("Failed to load decoder native library.");
        } else {
            // Zero threads lets the native library choose, falling back to the processor count.
            int actualThreads = threads;
            // A request of 0 asks the native default. If that returns 0 or less, the processor
            // count is used; for example, 0 then 0 then 8 on an eight-core device. Any nonzero
            // request, even a negative one, is passed through unchanged.
            if (actualThreads == 0) {
                actualThreads = adsurgeav1dGetThreads();
                if (actualThreads <= 0) {
                    actualThreads = Runtime.getRuntime().availableProcessors();
                }
            }
            this.adsurgeav1dDecoderContext = adsurgeav1dInit(actualThreads);
            // Success needs both a nonzero context and a nonzero result from
            // adsurgeav1dCheckError. Only then is the initial input buffer size applied; otherwise
            // construction fails with the native error message.
            if (this.adsurgeav1dDecoderContext != 0 && adsurgeav1dCheckError(this.adsurgeav1dDecoderContext) != 0) {
                setInitialInputBufferSize(initialInputBufferSize);
            } else {
                throw new Av1DecoderException("Failed to initialize Adsurgeav1d decoder. Error: " + adsurgeav1dGetErrorMessage(this.adsurgeav1dDecoderContext));
            }
        }
    }
}
