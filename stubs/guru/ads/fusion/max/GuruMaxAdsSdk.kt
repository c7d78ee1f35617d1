// Temporary stand-in until the MAX adapter (issue 7) joins the build.
package guru.ads.fusion.max

import android.content.Context
import guru.ads.fusion.PendingAdapter
import guru.ads.fusion.engine.AdPlatform
import lorveno.AdNetworkAdapter

object GuruMaxAdsSdk {
    fun obtain(context: Context): AdNetworkAdapter = PendingAdapter(AdPlatform.MAX)
}
