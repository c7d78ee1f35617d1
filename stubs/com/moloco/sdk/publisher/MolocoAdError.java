// Stand-in for Moloco (not served): called members only.
package com.moloco.sdk.publisher;

public class MolocoAdError {
    public String getAdUnitId() { return null; }
    public enum ErrorType {
        UNKNOWN;
    }
}
