// Stand-in for lormetix ad SDK internals (not served): called members only.
package com.lormetix.adn.decoder;

public abstract class BaseDecoder<I, O, E extends Exception> {
    public BaseDecoder(I[] p0, O[] p1) {}
    public abstract String getName();
    public abstract I createInputBuffer();
    public abstract O createOutputBuffer();
    public abstract E createUnexpectedDecodeException(Throwable p0);
    public abstract E decodeBuffer(I p0, O p1, boolean p2);
    public void release() {}
    public void releaseOutputBuffer(O p0) {}
    public boolean isAtLeastOutputStartTimeUs(long p0) { return false; }
    public void setInitialInputBufferSize(int p0) {}
}
