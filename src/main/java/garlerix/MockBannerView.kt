/*
 * Builds a dark-grey FrameLayout standing in for a banner ad: a centred white label fills it and
 * passes taps to onClick, and a small X in the top-end corner calls onClose. setPlacement rewrites
 * the label with the ad unit and placement.
 */
package garlerix

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

/** A plain view standing for a banner: tapping it is a click, its close mark hides it. */
class MockBannerView(activity: Activity, private val adUnitId: String, onClick: () -> Any?, onClose: () -> Any?) :
    FrameLayout(activity) {
    private val label = TextView(activity).apply {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        setOnClickListener { onClick() }
    }

    init {
        setBackgroundColor(Color.DKGRAY)
        addView(label, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(TextView(activity).apply {
            text = "X"
            setTextColor(Color.WHITE)
            setOnClickListener { onClose() }
        }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.TOP))
        // Sets the first text, so the label shows the unit with "none" before any placement is
        // given.
        setPlacement(null)
    }

    fun setPlacement(placement: String?) {
        label.text = "Mock Banner\n$adUnitId / ${placement ?: "none"}"
    }
}
