// Stand-in for Facebook SDK internals (not served): called members only.
package com.facebook.gamingservices.cloudgaming;

public class DaemonRequest {
    public interface Callback {
        void onCompleted(com.facebook.GraphResponse p0);
    }
}
