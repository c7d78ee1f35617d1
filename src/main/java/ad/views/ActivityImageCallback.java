/*
 * Image loader listener that, on a successful load, gives the bitmap to the activity's
 * p.setImageBitmap and stores a blurred copy in its c0 field; failures do nothing.
 */
package ad.views;

import android.graphics.Bitmap;

import com.tp.adx.sdk.ui.InnerActivity;
import com.tp.adx.sdk.util.BitmapUtil;
import com.tp.adx.sdk.util.ImageLoader;

public final class ActivityImageCallback implements ImageLoader.ImageLoaderListener {

    public final InnerActivity activity;

    public ActivityImageCallback(InnerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFail(String str, String str2) {
    }

    @Override
    public final void onSuccess(String str, Bitmap bitmap) {
        // A null bitmap leaves both the shown image and the blurred copy unchanged.
        if (bitmap != null) {
            InnerActivity innerActivity = this.activity;
            innerActivity.p.setImageBitmap(bitmap);
            innerActivity.c0 = BitmapUtil.blurBitmap(innerActivity, bitmap);
        }
    }
}
