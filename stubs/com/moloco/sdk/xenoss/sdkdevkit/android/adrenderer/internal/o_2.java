// Stand-in for a Moloco ad-renderer internal (R8 name, not served): called members only.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public class o_2 {
    public Flow<Object> n;
    public Source l_3;
    public CoroutineScope f;

    public static class Source {
        public Flow<Object> l() { return null; }
    }
}
