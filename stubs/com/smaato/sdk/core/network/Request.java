// Stand-in for Smaato SDK internals (not served): called members only.
package com.smaato.sdk.core.network;

public class Request {
    public interface Body {
        void writeTo(java.io.OutputStream p0);
    }
}
