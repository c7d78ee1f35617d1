// Stand-in for Moloco (not served): called members only.
package com.moloco.sdk.internal.ortb;

public class BidResponseParserImpl {
    public BidResponseParserImpl(zl.b_2 json) {}
}
