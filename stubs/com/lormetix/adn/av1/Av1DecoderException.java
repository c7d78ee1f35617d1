// Stand-in for lormetix ad SDK internals (not served): called members only.
package com.lormetix.adn.av1;

public class Av1DecoderException extends Exception {
    public Av1DecoderException(String p0) { super(p0); }
    public Av1DecoderException(String p0, Throwable p1) { super(p0, p1); }
}
