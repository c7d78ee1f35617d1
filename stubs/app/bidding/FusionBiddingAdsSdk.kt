// Temporary stand-in until src/main/java/app/bidding/FusionBiddingAdsSdk.kt (issue 8) joins the build; delete it then.
package app.bidding

import android.content.Context
import guru.ads.fusion.PendingAdapter
import guru.ads.fusion.engine.AdPlatform
import lorveno.AdNetworkAdapter

object FusionBiddingAdsSdk {
    fun obtain(context: Context): AdNetworkAdapter = PendingAdapter(AdPlatform.FusionBidding)
}
