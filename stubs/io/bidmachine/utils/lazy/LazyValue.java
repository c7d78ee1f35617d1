// Stand-in for BidMachine (not served): called members only.
package io.bidmachine.utils.lazy;

public interface LazyValue<T> {
    T get();
}
