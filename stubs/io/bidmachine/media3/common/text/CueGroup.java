// Stand-in for BidMachine (not served): called members only.
package io.bidmachine.media3.common.text;

public class CueGroup {
}
