package ads.flutter

// Generated class from Pigeon that represents data sent in messages.
data class LoadFailedInfoData (
  val data: Map<String, Any?>
)
