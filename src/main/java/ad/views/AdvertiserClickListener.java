/*
 * Click listener chosen by an id. Id 0 dismisses a MorePopupWindow and then reports an advertiser
 * click to its listener, if one is set. Any other id passes the clicked view to
 * ComponentGridView.a.
 */
package ad.views;

import android.view.View;

import com.mbridge.msdk.config.dynamic.baseview.ComponentGridView;

public final class AdvertiserClickListener implements View.OnClickListener {
    public final int mCallbackId;
    public final Object mCallbackData0;

    public AdvertiserClickListener(Object data0, int callbackId) {
        mCallbackId = callbackId;
        mCallbackData0 = data0;
    }

    @Override
    public final void onClick(View view) {
        switch (mCallbackId) {
            case 0: {
                MorePopupWindow morePopupWindow = (MorePopupWindow) mCallbackData0;
                // The popup is dismissed before the listener check, so it closes even when no
                // listener is attached.
                morePopupWindow.dismiss();
                if (morePopupWindow.listener != null) {
                    morePopupWindow.listener.onAdvertiserClick();
                    break;
                }
                break;
            }
            default: {
                ComponentGridView.a((ComponentGridView) mCallbackData0, view);
                break;
            }
        }
    }
}
