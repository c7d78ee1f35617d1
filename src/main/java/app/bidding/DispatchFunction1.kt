/*
 * Wraps one of two fixed calls as a single-argument function, chosen by kind. Kind 0 shows p1 as
 * an interstitial, with first as the activity and second as the show request. Any other kind
 * passes first, second and p1 to WebChromeClientImpl.a.
 */
package app.bidding

import android.app.Activity
import android.webkit.JsPromptResult
import interstitial.BaseInterstitialAd
import interstitial.InterstitialShowRequest
import io.flutter.plugins.webviewflutter.ResultCompat
import io.flutter.plugins.webviewflutter.WebChromeClientProxyApi

internal class DispatchFunction1(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : kotlin.jvm.functions.Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // If an argument has the wrong type for the chosen kind, its cast throws at call time.
        return when (kind) {
            0 -> (p1 as BaseInterstitialAd).show(
                first as Activity,
                second as InterstitialShowRequest,
            )
            else -> WebChromeClientProxyApi.WebChromeClientImpl.a(
                first as WebChromeClientProxyApi.WebChromeClientImpl,
                second as JsPromptResult,
                p1 as ResultCompat<List<String>>,
            )
        }
    }
}
