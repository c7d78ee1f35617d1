// Stand-in for Unity Ads internals (not served): called members only.
package com.unity3d.services.ads.operation.show;

public class ShowOperationState {
    public static void b(ShowOperationState p0, String p1) {}
}
