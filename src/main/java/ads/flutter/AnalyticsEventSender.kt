/*
 * Forwards analytics events to Flutter over a message channel once api is assigned. Before that,
 * events are dropped.
 */
package ads.flutter

import app.alnolix.AnalyticsHandler as AnalyticsEventListener
import io.flutter.plugin.common.BasicMessageChannel

/**
 * Передаёт аналитические события на сторону Flutter.
 */
class AnalyticsEventSender : AnalyticsEventListener {
  var api: AnalyticsEventApi? = null
  override fun onEvent(name: String, params: Map<String, Any?>?) {
    val api = api
    if (api != null) {
      // A new channel is built for each event. The suffix is added after a dot only when it is
      // non-empty, and the empty reply callback discards the result.
      val channelName = "dev.flutter.pigeon.fusion_ads_flutter.FusionAdsAnalyticsEventApi.onEvent${if (api.messageChannelSuffix.isNotEmpty()) ".${api.messageChannelSuffix}" else ""}"
      val channel: BasicMessageChannel<Any?> = BasicMessageChannel(api.binaryMessenger, channelName, AnalyticsEventApi.codec)
      channel.send(listOf(name, params), ChannelReplyHandler({ }, channelName))
    }
  }
}
