// Stand-in for BidMachine (not served): called members only.
package io.bidmachine.rendering.internal.adform.video;

import android.view.ViewGroup;

import io.bidmachine.rendering.internal.ControllableAdForm;
import io.bidmachine.rendering.internal.Dispatchable;

public class VideoAdForm implements ControllableAdForm, Dispatchable {
    @Override
    public void dispatch() {}

    public static void handleClose(VideoAdForm adForm) {}

    public static void handleContainer(VideoAdForm adForm, ViewGroup container) {}

    public static void handleControllerEvent(VideoAdForm adForm) {}

    public static void handleDispatch(VideoAdForm adForm) {}

    public static void handleEnd(VideoAdForm adForm) {}

    public static void handlePause(VideoAdForm adForm) {}

    public static void handleResume(VideoAdForm adForm) {}

    public static void handleSkip(VideoAdForm adForm) {}
}
