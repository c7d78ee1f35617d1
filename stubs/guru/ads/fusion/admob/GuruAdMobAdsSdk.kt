// Temporary stand-in until the AdMob adapter (issue 7) joins the build.
package guru.ads.fusion.admob

import android.content.Context
import guru.ads.fusion.PendingAdapter
import guru.ads.fusion.engine.AdPlatform
import lorveno.AdNetworkAdapter

object GuruAdMobAdsSdk {
    fun obtain(context: Context): AdNetworkAdapter = PendingAdapter(AdPlatform.AdMob)
}
