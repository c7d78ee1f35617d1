/*
 * Static forwarders that create an image reader, save styleable attribute data on a pager, bind a
 * service on an executor and request a frame that waits for presentation.
 */
package androidx.compose.ui.graphics;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.TypedArray;
import android.graphics.HardwareRenderer;
import android.media.ImageReader;
import android.util.AttributeSet;

import androidx.viewpager2.widget.ViewPager2;

import java.util.concurrent.Executor;

public final class c {
    public static ImageReader d(int i, int i2) {
        // Width and height come from the caller; the format, maximum image count and usage flags
        // are fixed here.
        return ImageReader.newInstance(i, i2, 34, 4, 256);
    }

    public static void j(ViewPager2 viewPager2, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray) {
        viewPager2.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, 0, 0);
    }

    public static boolean k(Context context, Intent intent, ServiceConnection serviceConnection, int i, Executor executor) {
        // Parameter order differs from the platform call: here the flags int and the executor come
        // after the connection.
        return context.bindService(intent, i, executor, serviceConnection);
    }

    public static HardwareRenderer.FrameRenderRequest c(HardwareRenderer.FrameRenderRequest frameRenderRequest) {
        return frameRenderRequest.setWaitForPresent(true);
    }
}
