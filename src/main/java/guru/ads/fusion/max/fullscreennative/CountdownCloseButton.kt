package guru.ads.fusion.max.fullscreennative

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.TextView

/**
 * The close button of the fullscreen native ad: shows the seconds left, then a close mark; a finished
 * click hands over to its close listener.
 */
class CountdownCloseButton(context: Context) : TextView(context) {
    /** What a finished click closes (ClickDispatcher mode 0 finishes the listener's activity). */
    interface CloseListener

    var finished = false
        private set
    var closeListener: CloseListener? = null
    private var secondsLeft = COUNTDOWN_SECONDS
    private val handler = Handler(Looper.getMainLooper())
    private val tick = Runnable { countDown() }

    init {
        contentDescription = "Close"
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        setBackgroundColor(0x80000000.toInt())
        text = secondsLeft.toString()
        handler.postDelayed(tick, 1000)
    }

    private fun countDown() {
        secondsLeft--
        if (secondsLeft > 0) {
            text = secondsLeft.toString()
            handler.postDelayed(tick, 1000)
        } else {
            finished = true
            text = CLOSE_MARK
        }
    }

    override fun onDetachedFromWindow() {
        handler.removeCallbacks(tick)
        super.onDetachedFromWindow()
    }

    companion object {
        const val COUNTDOWN_SECONDS = 5
        private const val CLOSE_MARK = "✕"
    }
}
