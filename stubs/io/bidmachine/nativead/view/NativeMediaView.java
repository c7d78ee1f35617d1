// Stand-in for BidMachine (not served): called members only.
package io.bidmachine.nativead.view;

public class NativeMediaView {
}
