package ads.flutter

import app.callback.ReadyCallback
import guru.ads.fusion.FusionAdsSdk

/** The plugin's side of initialize: keeps the SDK and its engine factory, then answers Dart. */
class SdkInitCallback(
    private val plugin: FusionAdsPlugin,
    private val sdk: FusionAdsSdk,
    private val callback: (Result<Unit>) -> Unit
) : ReadyCallback {
    override fun invoke() {
        plugin.fusionAdsSdk = sdk
        plugin.engineFactory = sdk.adsRouter
        callback(Result.success(Unit))
    }
}
