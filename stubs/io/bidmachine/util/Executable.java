// Stand-in for BidMachine (not served): called members only.
package io.bidmachine.util;

public interface Executable<T> {
    void execute(T p0);
    default boolean executeSafely(T t) { return false; }
}
