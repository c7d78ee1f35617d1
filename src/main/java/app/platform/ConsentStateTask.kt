/*
 * Answers one platform-channel request picked by kind: 0 replies with the plugin's display-cutout
 * flag, and any other value replies with the stored IAB TCF purpose-consents string.
 */
package app.platform

import android.app.Activity
import android.util.Log

import androidx.preference.PreferenceManager

import io.flutter.plugin.common.MethodChannel

class ConsentStateTask(
    private val plugin: PlatformDataPlugin,
    private val result: MethodChannel.Result,
    private val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val plugin = plugin
                Log.d("PDC", "cutoutScreen:" + plugin.hasDisplayCutout())
                result.success(plugin.hasDisplayCutout())
            }
            else -> {
                val activity: Activity? = plugin.activity
                // Stays empty when no activity is attached or the key is absent, so the reply is
                // always a string and never null.
                var str = ""
                if (activity != null) {
                    val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity)
                    str = defaultSharedPreferences.getString("IABTCF_PurposeConsents", "") ?: ""
                }
                result.success(str)
            }
        }
    }
}
