/*
 * RelativeLayout that reports each dispatched touch event to DetectTouchUtils under the
 * "com.moloco" tag before normal dispatch, while measuring ends in RelativeLayout's own onMeasure.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.compose.runtime.internal.StabilityInferred;

import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

@StabilityInferred(parameters = 1)
public final class TouchTrackingLayout extends RelativeLayout {
    public TouchTrackingLayout(Context context) {
        super(context);
    }

    @Override // android.view.ViewGroup
    public boolean dispatchTouchEvent(MotionEvent m) {
        // Reporting comes first and its result is ignored, so children still receive the event and
        // the superclass's return value decides whether it was handled.
        DetectTouchUtils.viewOnTouch("com.moloco", this, m);
        return super.dispatchTouchEvent(m);
    }

    @Override // android.view.View
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (false) {
            setMeasuredDimension(0, 0);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
