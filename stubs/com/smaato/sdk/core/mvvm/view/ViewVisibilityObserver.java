// Stand-in for Smaato (not served): called members only.
package com.smaato.sdk.core.mvvm.view;

public class ViewVisibilityObserver {
    public static void b(ViewVisibilityObserver a) {}
}
