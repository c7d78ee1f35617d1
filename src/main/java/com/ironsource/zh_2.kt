package com.ironsource

import admob.AdMobInterstitialAd
import admob.AdMobResponseInfo
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.tasks.OnSuccessListener
import guru.ads.fusion.engine.AdType
import guru.core.analytics.impl.UploadRequestStartHandler
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * R8 merged lambda. Mode 20: the analytics serial upload's request-start consumer. Mode 2: the AdMob
 * interstitial's paid-event listener, reported as the owner's revenue. Mode 3: a success listener that hands
 * the result to a function (buildShortLink's reply).
 */
class zh_2(private val target: Any, private val mode: Int) : Consumer<Disposable>, OnPaidEventListener,
    OnSuccessListener<Any?> {
    override fun accept(d: Disposable) = (target as UploadRequestStartHandler).invoke(d)

    override fun onPaidEvent(value: AdValue) {
        val owner = target as AdMobInterstitialAd
        owner.onRevenuePaid(
            AdMobResponseInfo(
                owner.engineId, AdType.Interstitial, owner.adConfig.adUnitId, owner.getAd()?.responseInfo,
                value, owner.state?.lastShowRequest?.placement
            )
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: Any?) {
        (target as (Any?) -> Unit)(result)
    }
}
