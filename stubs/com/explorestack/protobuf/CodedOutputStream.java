// Stand-in for BidMachine protobuf (not served): called members only.
package com.explorestack.protobuf;

public class CodedOutputStream {
    public static int computeMessageSize(int fieldNumber, Object value) { return 0; }
}
