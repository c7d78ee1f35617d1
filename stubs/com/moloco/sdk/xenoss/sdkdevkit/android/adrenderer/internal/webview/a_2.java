// Stand-in for Moloco (not served): called members only.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

public class a_2 {
    public void invoke(Object a) {}
}
