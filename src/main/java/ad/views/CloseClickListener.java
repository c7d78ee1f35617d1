/*
 * Click listener whose integer id picks the target: 0 dismisses a MorePopupWindow, 1 passes the
 * clicked view to WebDialog.c, and any other id passes it to ComponentImageView.a.
 */
package ad.views;

import android.view.View;

import com.facebook.internal.WebDialog;
import com.mbridge.msdk.config.dynamic.baseview.ComponentImageView;

public final class CloseClickListener implements View.OnClickListener {
    public final int mCallbackId;
    public final Object mCallbackData0;

    public CloseClickListener(Object data0, int callbackId) {
        mCallbackId = callbackId;
        mCallbackData0 = data0;
    }

    @Override
    public final void onClick(View view) {
        // The payload must have the type the id expects, or the cast throws when the click
        // happens.
        switch (mCallbackId) {
            case 0: {
                ((MorePopupWindow) mCallbackData0).dismiss();
                break;
            }
            case 1: {
                WebDialog.c((WebDialog) mCallbackData0, view);
                break;
            }
            default: {
                ComponentImageView.a((ComponentImageView) mCallbackData0, view);
                break;
            }
        }
    }
}
