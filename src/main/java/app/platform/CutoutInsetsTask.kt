/*
 * Runs one of two platform-channel replies picked by kind. The constructor taking a MethodCall
 * sets 1 and ignores the call, and the two-argument one sets 0. Kind 0 reports the display
 * cutout's safe insets as a map of doubles, and kind 1 resets consent state through GdprHelper and
 * replies true.
 */
package app.platform

import android.graphics.Rect
import android.os.Build
import android.util.Log

import guru.core.consent.gdpr.GdprHelper

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class CutoutInsetsTask(
    private val kind: Int,
    private val plugin: PlatformDataPlugin,
    private val result: MethodChannel.Result
) : Runnable {

    constructor(plugin: PlatformDataPlugin, call: MethodCall, result: MethodChannel.Result) : this(1, plugin, result)
    constructor(plugin: PlatformDataPlugin, result: MethodChannel.Result) : this(0, plugin, result)

    override fun run() {
        when (kind) {
            0 -> {
                // All four insets are zero below Android P, with no attached activity or window,
                // or with no cutout. A notch with safe top inset 80 yields top 80.0 and 0.0 for
                // the other three sides.
                val cutoutInsets = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val rootWindowInsets = plugin.activity?.window?.decorView?.rootWindowInsets
                    val displayCutout = rootWindowInsets?.displayCutout
                    if (displayCutout != null) {
                        Rect(
                            displayCutout.safeInsetLeft,
                            displayCutout.safeInsetTop,
                            displayCutout.safeInsetRight,
                            displayCutout.safeInsetBottom
                        )
                    } else {
                        Rect()
                    }
                } else {
                    Rect()
                }
                Log.d("PDC", "cutoutInsets:$cutoutInsets")
                result.success(
                    mapOf(
                        "top" to cutoutInsets.top.toDouble(),
                        "bottom" to cutoutInsets.bottom.toDouble(),
                        "left" to cutoutInsets.left.toDouble(),
                        "right" to cutoutInsets.right.toDouble()
                    )
                )
            }
            else -> {
                val instance = GdprHelper
                // Needs an attached activity; with none, the !! throws before any reply is sent.
                val activity = plugin.activity!!
                instance.reset(activity)
                result.success(true)
            }
        }
    }
}
