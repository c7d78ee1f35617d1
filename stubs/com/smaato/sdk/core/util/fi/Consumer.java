// Stand-in for Smaato (not served): called members only.
package com.smaato.sdk.core.util.fi;

public interface Consumer<T> {
    void accept(T p0);
}
