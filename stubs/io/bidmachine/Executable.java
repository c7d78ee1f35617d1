// Stand-in for BidMachine (not served): called members only.
package io.bidmachine;

public interface Executable<T> {
    void execute(T p0);
}
