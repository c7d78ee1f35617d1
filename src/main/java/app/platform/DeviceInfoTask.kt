/*
 * Answers one of two device-info requests picked by kind. The (result, plugin) constructor sets 1,
 * and the (plugin, result) one sets 0. Kind 0 looks up the advertising ID and posts its outcome
 * through the plugin's main handler, and kind 1 replies directly with the default time-zone ID.
 */
package app.platform

import app.bridge.SwitchTask
import androidx.window.area.d

import android.os.Build
import android.util.Log

import com.google.android.gms.ads.identifier.AdvertisingIdClient

import io.flutter.plugin.common.MethodChannel

import java.time.ZoneId
import java.util.TimeZone

class DeviceInfoTask(
    private val kind: Int,
    private val result: MethodChannel.Result,
    private val plugin: PlatformDataPlugin
) : Runnable {

    constructor(result: MethodChannel.Result, plugin: PlatformDataPlugin) : this(1, result, plugin)
    constructor(plugin: PlatformDataPlugin, result: MethodChannel.Result) : this(0, result, plugin)

    override fun run() {
        when (kind) {
            0 -> {
                try {
                    val activity = plugin.activity!!
                    // This lookup blocks and may not be called on the main thread, so both the
                    // success and failure replies are posted back through mainHandler.
                    val advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(activity)
                    val adId = advertisingIdInfo.getId()
                    plugin.mainHandler.post(SwitchTask(19, result, adId))
                } catch (error: Throwable) {
                    Log.e("GuruPlatform", "Error getting Google Ad ID", error)
                    plugin.mainHandler.post(d(10, result, error))
                }
            }
            else -> {
                // ZoneId needs API 26, so older devices fall back to TimeZone; both give a region
                // ID such as Europe/Paris.
                val timeZone = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ZoneId.systemDefault().id
                } else {
                    TimeZone.getDefault().id
                }
                result.success(timeZone)
            }
        }
    }
}
