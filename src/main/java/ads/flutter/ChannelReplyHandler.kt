/*
 * Turns a Flutter channel reply into a Result. A list with more than one item becomes a failure
 * built from its items, a shorter list is success, and a non-list reply becomes "channel-error".
 */
package ads.flutter

import io.flutter.plugin.common.BasicMessageChannel

class ChannelReplyHandler(private val callback: (Result<Unit>) -> Unit, val channelName: String) : BasicMessageChannel.Reply<Any?> {

  override fun reply(reply: Any?) {
    when {
      reply is List<*> -> {
        if (reply.size > 1) {
          callback(Result.failure(PlatformException(reply[0] as String, reply[1] as String, reply[2] as String?)))
        } else {
          callback(Result.success(Unit))
        }
      }
      else -> {
        callback(Result.failure(PlatformException(
          "channel-error",
          "Unable to establish connection on channel: '$channelName'.",
          "")))
      }
    }
  }
}
