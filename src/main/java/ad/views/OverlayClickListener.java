/*
 * Click listener that ignores the clicked view and calls a() on the object held in its owner's
 * field a.
 */
package ad.views;

import android.view.View;

public final class OverlayClickListener implements View.OnClickListener {
    public final com.tp.adx.sdk.ui.views.p owner;

    public OverlayClickListener(com.tp.adx.sdk.ui.views.p outer) {
        this.owner = outer;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        com.tp.adx.sdk.ui.views.o_2 target = owner.a;
        int i = com.tp.adx.sdk.ui.views.o_2.n;
        target.a();
    }
}
