/*
 * Dismiss listener set by MorePopupWindow; onDismiss only reads DEFAULT_FLAG into a local and
 * changes no state.
 */
package ad.views;

import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    
    @Override
    public final void onDismiss() {
        int i = MorePopupWindow.DEFAULT_FLAG;
    }
}
