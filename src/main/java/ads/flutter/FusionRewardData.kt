package ads.flutter

/**
 * Generated class from Pigeon that represents data sent in messages.
 */
data class FusionRewardData (
  val data: Map<String, Any?>
)
