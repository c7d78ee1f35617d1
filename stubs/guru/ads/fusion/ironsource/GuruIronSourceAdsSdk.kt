// Temporary stand-in until the IronSource adapter (issue 7) joins the build.
package guru.ads.fusion.ironsource

import android.content.Context
import guru.ads.fusion.PendingAdapter
import guru.ads.fusion.engine.AdPlatform
import lorveno.AdNetworkAdapter

object GuruIronSourceAdsSdk {
    fun obtain(context: Context): AdNetworkAdapter = PendingAdapter(AdPlatform.IronSource)
}
