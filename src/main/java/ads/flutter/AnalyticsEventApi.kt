package ads.flutter

import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec

/**
 * Flutter-side analytics event API, reached over a message channel.
 */
@Suppress("UNCHECKED_CAST")
class AnalyticsEventApi(val binaryMessenger: BinaryMessenger) {
  companion object {
    /** The codec used by AnalyticsEventApi. */
    val codec: MessageCodec<Any?> by lazy {
      FusionMessageCodec()
    }
  }
  /**
   * Always empty, so channel names carry no suffix.
   */
  val messageChannelSuffix: String = ""
}
