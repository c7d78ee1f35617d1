package platform

import android.app.Activity
import android.os.Build
import io.flutter.embedding.engine.FlutterJNI

/** The values of the older platform-data channel, by method name; an unknown name throws. */
class PlatformData(private val activity: Activity) {
    fun getData(method: String): Any? = when (method) {
        "is_cutout_screen" -> Build.VERSION.SDK_INT >= 28 && activity.window.decorView.rootWindowInsets?.displayCutout != null
        "get_observatory_uri" -> FlutterJNI.getObservatoryUri()
        else -> throw IllegalArgumentException("unknown method $method")
    }

    companion object {
        const val ERROR = "PLATFORM_DATA_ERROR"
    }
}
