/*
 * Extends Flutter's standard message codec with the plugin's message classes, each tagged by one
 * byte from 129 to 145. writeValue emits the tag, then calls writeValue again to emit a list of
 * the object's fields; readValueOfType maps the tag back and rebuilds the object from that list by
 * index. Nested objects, such as the FusionAdData inside an event, carry their own tag, so both
 * directions recurse through the same two methods. Any value or tag not listed falls through to
 * the standard codec.
 */
package ads.flutter

import io.flutter.plugin.common.StandardMessageCodec
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

class FusionMessageCodec : StandardMessageCodec() {
  override fun readValueOfType(type: Byte, buffer: ByteBuffer): Any? {
    // Tags are compared as Bytes: 129.toByte() is -127, the same byte that stream.write(129) puts
    // on the wire, since write keeps only the low eight bits.
    return when (type) {
      129.toByte() -> {
        // A null payload gives a null AdPosition. Otherwise the Long written by writeValue is
        // narrowed to Int before ofRaw: a raw of 2 travels as Long 2 and comes back through
        // ofRaw(2).
        return (readValue(buffer) as Long?)?.let {
          AdPosition.ofRaw(it.toInt())
        }
      }
      130.toByte() -> {
        // The safe cast makes a payload that is not a list yield null. The element casts below
        // throw if an index is missing or holds the wrong type, and both Doubles must be non-null.
        return (readValue(buffer) as? List<Any?>)?.let {
          MRecShowRequest(
            it[0] as String,
            it[1] as Double,
            it[2] as Double,
          )
        }
      }
      131.toByte() -> {
        return (readValue(buffer) as? List<Any?>)?.let {
          // Indices follow the write order: placement, position, offset, compatSafeArea. Only
          // offset must be non-null, and position arrives already decoded because its tag 129 is
          // read recursively.
          BannerShowRequest(
            it[0] as String?,
            it[1] as AdPosition?,
            it[2] as Double,
            it[3] as Boolean?,
          )
        }
      }
      132.toByte() -> {
        return (readValue(buffer) as? List<Any?>)?.let {
          FusionAdData(
            it[0] as Map<String, Any?>,
          )
        }
      }
      133.toByte() -> {
        return (readValue(buffer) as? List<Any?>)?.let {
          FusionErrorData(
            it[0] as Map<String, Any?>,
          )
        }
      }
      134.toByte() -> {
        return (readValue(buffer) as? List<Any?>)?.let {
          LoadFailedInfoData(
            it[0] as Map<String, Any?>,
          )
        }
      }
      135.toByte() -> {
        return (readValue(buffer) as? List<Any?>)?.let {
          FusionRewardData(
            it[0] as Map<String, Any?>,
          )
        }
      }
      136.toByte() -> {
        return (readValue(buffer) as? List<Any?>)?.let {
          // it[0] was written with tag 132, so readValue has already turned it into a FusionAdData
          // and the cast only checks the type.
          FusionAdsPlatformAdLoaded(
            it[0] as FusionAdData,
          )
        }
      }
      137.toByte() -> {
        return (readValue(buffer) as? List<Any?>)?.let {
          FusionAdsPlatformAdClicked(
            it[0] as FusionAdData,
          )
        }
      }
      138.toByte() -> {
        return (readValue(buffer) as? List<Any?>)?.let {
          // The error element is nullable, so a display failure may arrive without
          // FusionErrorData.
          FusionAdsPlatformAdDisplayFailed(
            it[0] as FusionAdData,
            it[1] as FusionErrorData?,
          )
        }
      }
      139.toByte() -> {
        return (readValue(buffer) as? List<Any?>)?.let {
          FusionAdsPlatformAdDisplayed(
            it[0] as FusionAdData,
          )
        }
      }
      140.toByte() -> {
        return (readValue(buffer) as? List<Any?>)?.let {
          FusionAdsPlatformAdHidden(
            it[0] as FusionAdData,
          )
        }
      }
      141.toByte() -> {
        return (readValue(buffer) as? List<Any?>)?.let {
          FusionAdsPlatformAdLoadFailed(
            it[0] as LoadFailedInfoData,
          )
        }
      }
      142.toByte() -> {
        return (readValue(buffer) as? List<Any?>)?.let {
          FusionAdsPlatformBannerAdCollapsed(
            it[0] as FusionAdData,
          )
        }
      }
      143.toByte() -> {
        return (readValue(buffer) as? List<Any?>)?.let {
          FusionAdsPlatformBannerAdExpanded(
            it[0] as FusionAdData,
          )
        }
      }
      144.toByte() -> {
        return (readValue(buffer) as? List<Any?>)?.let {
          FusionAdsPlatformAdRevenuePaid(
            it[0] as FusionAdData,
          )
        }
      }
      145.toByte() -> {
        return (readValue(buffer) as? List<Any?>)?.let {
          FusionAdsPlatformUserRewarded(
            it[0] as FusionAdData,
            it[1] as FusionRewardData?,
          )
        }
      }
      else -> super.readValueOfType(type, buffer)
    }
  }
  /**
   * Each branch writes the tag before the field list. Reordering fields here without changing the
   * matching reader indices would make readValueOfType assign values to the wrong fields.
   */
  override fun writeValue(stream: ByteArrayOutputStream, value: Any?) {
    when (value) {
      is AdPosition -> {
        stream.write(129)
        // Written as a Long, the form the reader expects.
        writeValue(stream, value.raw.toLong())
      }
      is MRecShowRequest -> {
        stream.write(130)
        // MRec fields go out as placement, horizontal offset, then vertical offset, matching
        // indices 0 to 2 in the reader.
        writeValue(stream, listOf(
          value.placement,
          value.horizontalOffset,
          value.verticalOffset,
        ))
      }
      is BannerShowRequest -> {
        stream.write(131)
        writeValue(stream, listOf(
          value.placement,
          value.position,
          value.offset,
          value.compatSafeArea,
        ))
      }
      is FusionAdData -> {
        stream.write(132)
        writeValue(stream, listOf(value.data))
      }
      is FusionErrorData -> {
        stream.write(133)
        writeValue(stream, listOf(value.data))
      }
      is LoadFailedInfoData -> {
        stream.write(134)
        writeValue(stream, listOf(value.data))
      }
      is FusionRewardData -> {
        stream.write(135)
        writeValue(stream, listOf(value.data))
      }
      is FusionAdsPlatformAdLoaded -> {
        stream.write(136)
        writeValue(stream, listOf(value.ad))
      }
      is FusionAdsPlatformAdClicked -> {
        stream.write(137)
        writeValue(stream, listOf(value.ad))
      }
      is FusionAdsPlatformAdDisplayFailed -> {
        stream.write(138)
        writeValue(stream, listOf(
          value.ad,
          value.fusionError,
        ))
      }
      is FusionAdsPlatformAdDisplayed -> {
        stream.write(139)
        writeValue(stream, listOf(value.ad))
      }
      is FusionAdsPlatformAdHidden -> {
        stream.write(140)
        writeValue(stream, listOf(value.ad))
      }
      is FusionAdsPlatformAdLoadFailed -> {
        stream.write(141)
        writeValue(stream, listOf(value.loadFailedInfo))
      }
      is FusionAdsPlatformBannerAdCollapsed -> {
        stream.write(142)
        writeValue(stream, listOf(value.ad))
      }
      is FusionAdsPlatformBannerAdExpanded -> {
        stream.write(143)
        writeValue(stream, listOf(value.ad))
      }
      is FusionAdsPlatformAdRevenuePaid -> {
        stream.write(144)
        writeValue(stream, listOf(value.ad))
      }
      is FusionAdsPlatformUserRewarded -> {
        stream.write(145)
        // Reward may be null and is written as it is; the reader casts index 1 to
        // FusionRewardData?.
        writeValue(stream, listOf(
          value.ad,
          value.reward,
        ))
      }
      else -> super.writeValue(stream, value)
    }
  }
}
