// Stand-in for Smaato SDK internals (not served): called members only.
package com.smaato.sdk.core.util.fi;

public interface Predicate<T> {
    boolean test(T p0);
}
