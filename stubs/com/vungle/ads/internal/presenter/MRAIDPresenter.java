// Stand-in for Vungle/Liftoff (not served): called members only.
package com.vungle.ads.internal.presenter;

public class MRAIDPresenter {
    public static void a(MRAIDPresenter a) {}
}
