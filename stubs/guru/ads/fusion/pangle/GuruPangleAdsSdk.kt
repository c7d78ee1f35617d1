// Temporary stand-in until the Pangle adapter (issue 7) joins the build.
package guru.ads.fusion.pangle

import android.content.Context
import guru.ads.fusion.PendingAdapter
import guru.ads.fusion.engine.AdPlatform
import lorveno.AdNetworkAdapter

object GuruPangleAdsSdk {
    fun obtain(context: Context): AdNetworkAdapter = PendingAdapter(AdPlatform.Pangle)
}
