// Stand-in for Smaato SDK internals (not served): called members only.
package com.smaato.sdk.video.fi;

public interface CheckedFunction<T, R> {
    R apply(T p0);
}
