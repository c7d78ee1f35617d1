package ads.flutter

/**
 * Error with a code and details, reported over a Flutter message channel.
 */
class PlatformException (
  val code: String,
  override val message: String? = null,
  val details: Any? = null
) : Throwable() {
}

typealias FlutterError = PlatformException
