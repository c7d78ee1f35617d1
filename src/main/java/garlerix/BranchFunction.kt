package garlerix

import lorveno.PlatformAd

/** A mock fullscreen ad: the event it reports and what closing its dialog does. */
interface MockFullscreenAd {
    fun buildAdEvent(): AdEvent
    fun close()
}

/** Mode 0: the mock dialog opened, so the ad is displayed and makes an impression. */
class BranchFunction(private val target: Any, private val mode: Int) : () -> Unit {
    override fun invoke() {
        val event = (target as MockFullscreenAd).buildAdEvent()
        (target as PlatformAd).onDisplayed(event)
        target.onImpression(event)
    }
}

/** Mode 0: the centre button of the mock dialog, a click. */
class BranchFunction0(private val target: Any, private val mode: Int) : () -> Unit {
    override fun invoke() = (target as PlatformAd).onClicked((target as MockFullscreenAd).buildAdEvent())
}

/** Mode 0: the mock dialog was closed. */
class BlockRunner(private val target: Any, private val mode: Int) : () -> Unit {
    override fun invoke() = (target as MockFullscreenAd).close()
}
