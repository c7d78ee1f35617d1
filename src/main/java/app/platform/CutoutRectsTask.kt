/*
 * Runs one of two platform-channel actions picked by kind. The constructor taking a MethodCall
 * sets 1 and ignores the call, and the other sets 0. Kind 0 replies with the cutout's bounding
 * rectangles as a list of maps, and kind 1 opens the privacy options form of the consent manager
 * held by the plugin.
 */
package app.platform

import android.os.Build
import android.util.Log

import guru.core.consent.gdpr.ConsentManager

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class CutoutRectsTask(
    private val kind: Int,
    private val plugin: PlatformDataPlugin,
    private val result: MethodChannel.Result
) : Runnable {

    constructor(plugin: PlatformDataPlugin, call: MethodCall, result: MethodChannel.Result) : this(1, plugin, result)
    constructor(plugin: PlatformDataPlugin, result: MethodChannel.Result) : this(0, plugin, result)

    override fun run() {
        when (kind) {
            0 -> {
                val cutoutRects = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val rootWindowInsets = plugin.activity?.window?.decorView?.rootWindowInsets
                    // The list is empty below Android P, when no window is attached, or when the
                    // screen has no cutout.
                    rootWindowInsets?.displayCutout?.boundingRects?.toList() ?: emptyList()
                } else {
                    emptyList()
                }
                Log.d("PDC", "cutoutInsets:$cutoutRects")

                // A single rect with left 400, top 0, right 680 and bottom 90 becomes [{top: 0.0,
                // bottom: 90.0, left: 400.0, right: 680.0}].
                val rectMaps = ArrayList<Map<String, Double>>(cutoutRects.size)
                for (rect in cutoutRects) {
                    rectMaps.add(
                        mapOf(
                            "top" to rect.top.toDouble(),
                            "bottom" to rect.bottom.toDouble(),
                            "left" to rect.left.toDouble(),
                            "right" to rect.right.toDouble()
                        )
                    )
                }
                result.success(rectMaps.toList())
            }
            else -> {
                val value = plugin.lazyAdapter.value as ConsentManager
                val activity = plugin.activity!!
                // This branch sends no reply itself; result is handed to PrivacyOptionsListener
                // instead.
                value.showPrivacyOptionsForm(activity, PrivacyOptionsListener(result))
            }
        }
    }
}
