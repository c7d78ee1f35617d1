/*
 * Sets a toolbar's start title margin to zero.
 */
package android.support.v4.media;

import android.widget.Toolbar;

public final class a_2 {
    public static void e(Toolbar toolbar) {
        toolbar.setTitleMarginStart(0);
    }
}
