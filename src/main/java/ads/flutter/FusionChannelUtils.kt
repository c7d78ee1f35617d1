/*
 * Holds the method codec built on FusionMessageCodec. It also turns a thrown exception into the
 * three-element code, message, details list that the channel handlers reply with.
 */
package ads.flutter

import android.util.Log
import io.flutter.plugin.common.StandardMethodCodec

object FusionChannelUtils {
  val codec = StandardMethodCodec(FusionMessageCodec())

  fun toErrorReply(exception: Throwable): List<Any?> =
    if (exception is PlatformException) {
      listOf(exception.code, exception.message, exception.details)
    } else {
      listOf(
        exception.javaClass.simpleName,
        exception.toString(),
        "Cause: " + exception.cause +
          ", Stacktrace: " +
          Log.getStackTraceString(exception)
      )
    }

  fun wrapError(exception: Throwable): List<Any?> = toErrorReply(exception)
}

internal fun wrapError(exception: Throwable): List<Any?> = FusionChannelUtils.toErrorReply(exception)
