package guru.analytics

import android.content.Intent
import io.flutter.plugins.imagepicker.ImagePickerDelegate

// type 0 forwards an analytics callback to Dart, any other type delivers an image picker result
class PluginTask(
    private val code: Int,
    private val type: Int,
    private val list: Any,
    private val ecb: Any,
) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                // These casts throw ClassCastException when ecb or list does not match the chosen
                // type, before anything reaches Dart or the picker.
                ecb as String
                (list as AnalyticsPlugin)
                    .channel.invokeMethod("onAnalyticsCallback", mapOf("code" to code, "errorInfo" to ecb))
            }
            else -> {
                ecb as Intent
                ImagePickerDelegate.f(list as ImagePickerDelegate, code, ecb)
            }
        }
    }
}
