// Stand-in for BidMachine (not served): called members only.
package io.bidmachine.util;

public interface SafeExecutable<T> extends Executable<T> {
    void onExecute(T p0) throws Throwable;
    default void onThrows(Throwable p0) {}
}
