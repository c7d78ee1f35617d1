// Stand-in for lormetix ad SDK internals (not served): called members only.
package com.lormetix.adn.decoder;

public class InputBuffer {
    public InputBuffer(int p0) {}
    public java.nio.ByteBuffer data;
    public Object format;
    public long timeUs;
}
