// Stand-in for BidMachine (not served): called members only.
package io.bidmachine;

public class CustomParams {
}
