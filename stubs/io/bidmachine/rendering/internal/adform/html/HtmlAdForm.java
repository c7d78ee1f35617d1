// Stand-in for BidMachine (not served): called members only.
package io.bidmachine.rendering.internal.adform.html;

import android.view.ViewGroup;

import io.bidmachine.rendering.internal.StatefulAdForm;

public class HtmlAdForm implements StatefulAdForm {
    @Override
    public void updateState() {}

    public static void handleContainer(HtmlAdForm adForm, ViewGroup container) {}

    public static void handleFinish(HtmlAdForm adForm) {}

    public static void handlePlacement(HtmlAdForm adForm, io.bidmachine.iab.mraid.MraidPlacementType placementType, String url, String data) {}

    public static void handleStart(HtmlAdForm adForm) {}

    public static void handleStateChange(HtmlAdForm adForm) {}
}
