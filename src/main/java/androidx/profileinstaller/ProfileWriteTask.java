/*
 * Runs one deferred call chosen by kind: 0 passes a position and payload to the profile writer's
 * static helper, and any other kind passes the position and a collection of ads to the ad placer's
 * static helper.
 */
package androidx.profileinstaller;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;

import java.util.Collection;

public final class ProfileWriteTask implements Runnable {
    public final int kind;
    public final Object target;
    public final int position;
    public final Object payload;

    /**
     * The constructor takes position first and kind second, which is not the order the fields are
     * declared in, so callers must pass the arguments in this order.
     */
    public ProfileWriteTask(int position, int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.position = position;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                Object data = payload;
                DeviceProfileWriter.a((DeviceProfileWriter) target, position, data);
                return;
            }
            default: {
                MaxAdPlacer placer = (MaxAdPlacer) target;
                int i = position;
                Collection ads = (Collection) payload;
                MaxAdPlacer.b(placer, i, ads);
                return;
            }
        }
    }
}
