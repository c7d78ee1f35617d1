/*
 * Implements the plugin's native method calls: package lookup, screen brightness, the
 * keep-screen-on flag, timezones, cutouts and consent actions. Simple calls are handled here and
 * answer the Flutter Result directly. The others are handed to small task objects built with the
 * plugin and the result, and each is run at once on the calling thread. Every method that reads
 * plugin.activity through !! throws when no activity is attached.
 */
package app.platform

import android.content.pm.PackageManager
import android.view.WindowManager
import androidx.media3.common.ListenerDispatchTask
import androidx.media3.exoplayer.drm.j
import androidx.media3.exoplayer.drm.w_2
import androidx.media3.exoplayer.offline.g_2
import androidx.room.ObjectRunnable
import app.dispatch.SwitchRunnable
import guru.core.consent.gdpr.ConsentManager
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel.Result

/**
 * The plugin's method bodies, run on the main thread while an activity is attached; it is also the
 * plugin's consent manager. Arguments: is_app_installed `package_name`, set_brightness `brightness`
 * (0.0 to 1.0), keep_screen_on `on` (default true).
 */
class PlatformDataHandler(private val plugin: PlatformDataPlugin) : ConsentManager() {
    fun getAvailableTimezones(result: Result) = g_2(15, result, null).run()

    fun getLocalTimezone(result: Result) = DeviceInfoTask(result, plugin).run()

    fun handleIsAppInstalled(call: MethodCall, result: Result) {
        val packageName = call.argument<String>("package_name")
        // A missing or empty package_name is rejected before any lookup.
        if (packageName.isNullOrEmpty()) {
            result.error("INVALID_ARGUMENTS", "package_name is empty", null)
            return
        }
        // getPackageInfo throws NameNotFoundException for a package that is not installed or not
        // visible to this app, and that is answered as false, not as an error.
        result.success(try {
            plugin.activity!!.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        })
    }

    fun handleCreateNotificationChannel(call: MethodCall, result: Result) = w_2(plugin, call, result, 7).run()

    fun handleSetBrightness(call: MethodCall, result: Result) {
        val brightness = call.argument<Double>("brightness")
        // A null value, or one outside 0.0 to 1.0 such as 1.2, is rejected; a value such as 0.5 is
        // passed on as 0.5f.
        if (brightness == null || brightness < 0.0 || brightness > 1.0) {
            result.error("INVALID_ARGUMENTS", "brightness must be 0.0 to 1.0", null)
            return
        }
        setScreenBrightness(brightness.toFloat())
        result.success(true)
    }

    fun handleResetBrightness(result: Result) {
        // BRIGHTNESS_OVERRIDE_NONE is negative and hands brightness back to the system setting.
        setScreenBrightness(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE)
        result.success(true)
    }

    private fun setScreenBrightness(brightness: Float) {
        val window = plugin.activity!!.window
        // The attributes are copied, changed and assigned back because the window applies a change
        // only through the attributes setter.
        window.attributes = window.attributes.apply { screenBrightness = brightness }
    }

    fun handleGetBrightness(result: Result) = SwitchRunnable(14, plugin, result).run()

    fun handleKeepScreenOn(call: MethodCall, result: Result) {
        val window = plugin.activity!!.window
        // Only an explicit false clears the flag, so a missing on argument keeps the screen on.
        if (call.argument<Boolean>("on") != false) window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        else window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        result.success(true)
    }

    fun handleIsKeptScreenOn(result: Result) = j(14, plugin, result).run()

    fun handleGetObservatoryUri(result: Result) = ObjectRunnable(result, 12).run()

    fun handleIsPad(result: Result) = ListenerDispatchTask(16, result, plugin).run()

    fun handleGetCutoutRects(result: Result) = CutoutInsetsTask(plugin, result).run()

    fun handleGetCutoutBoundingRects(result: Result) = CutoutRectsTask(plugin, result).run()

    fun handleShowPrivacyOptionsForm(call: MethodCall, result: Result) = CutoutRectsTask(plugin, call, result).run()

    fun handleResetGdpr(call: MethodCall, result: Result) = CutoutInsetsTask(plugin, call, result).run()

    fun handleGetPurposeConsents(result: Result) = ConsentStateTask(plugin, result, 1).run()
}
