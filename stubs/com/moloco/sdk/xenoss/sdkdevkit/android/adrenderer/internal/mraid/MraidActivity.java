// Stand-in for Moloco SDK internals (not served): called members only.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

public class MraidActivity {
    public MraidActivity.Installer g;
    public static class Installer {
        public void a() {}
    }
}
