/*
 * Click listener chosen by an id. Id 0 dismisses a MorePopupWindow and then reports a copy action
 * to its listener, if one is set. Id 1 calls handleClick on an ActionHandler. Any other id passes
 * the view to ComponentHorizontalScrollView.a.
 */
package ad.views;

import android.view.View;

import actions.ActionHandler;

import com.mbridge.msdk.config.dynamic.baseview.ComponentHorizontalScrollView;

public final class CopyClickListener implements View.OnClickListener {
    public final int mCallbackId;
    public final Object mCallbackData0;

    public CopyClickListener(Object data0, int callbackId) {
        mCallbackId = callbackId;
        mCallbackData0 = data0;
    }

    @Override
    public final void onClick(View view) {
        switch (mCallbackId) {
            case 0: {
                MorePopupWindow morePopupWindow = (MorePopupWindow) mCallbackData0;
                // The popup closes even when no listener is attached, because dismissal comes
                // before the null check.
                morePopupWindow.dismiss();
                if (morePopupWindow.listener != null) {
                    morePopupWindow.listener.onCopy();
                    break;
                }
                break;
            }
            case 1: {
                ((ActionHandler) mCallbackData0).handleClick();
                break;
            }
            default: {
                ComponentHorizontalScrollView.a((ComponentHorizontalScrollView) mCallbackData0, view);
                break;
            }
        }
    }
}
