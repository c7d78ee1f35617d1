/*
 * Sets up the MRAID bridge for an interstitial web view ad and passes the creative's orientation
 * requests on to observers. initializeInterstitial sends the starting state, placement type,
 * supports flags and viewability through BridgeCommands. It then starts two collectors on a
 * main-thread scope: one turns orientation messages into orientationPropertiesFlow updates, the
 * other sends later viewability changes back to the bridge. Each call starts another pair of
 * collectors.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid

import android.content.Context
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.ForceOrientation
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidEvent
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidMessage
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.PlacementType
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.AdWebView
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.ClickthroughEventHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class MraidCommunicationHubImpl(
    private val context: Context,
    private val webView: AdWebView,
    private val clickthroughEventHandler: ClickthroughEventHandler,
) {
    /**
     * Both collectors and every orientation emit run on Dispatchers.Main.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    private val bridgeCommands = BridgeCommands(webView)
    private val viewportHandler = ViewportHandler(context, this)
    private var state = MraidState.Default
    private val mraidEnv = MraidMessage(webView, context, scope)
    /**
     * Starts with orientation change allowed and nothing forced, so observers get a value before
     * the creative asks for anything.
     */
    private val orientationProperties = MutableStateFlow(
        MraidEvent.SetOrientationProperties(allowOrientationChange = true, forceOrientation = ForceOrientation.None)
    )

    // Read-only view of the latest orientation properties requested by the creative.
    val orientationPropertiesFlow: StateFlow<MraidEvent.SetOrientationProperties> = orientationProperties

    fun initializeInterstitial() {
        state = MraidState.Default
        bridgeCommands.setSupports(false, false, false, false, true)
        bridgeCommands.setState(state)
        bridgeCommands.setPlacementType(PlacementType.Interstitial)
        // Reads the current viewability at once, before the collectors launched below get to run.
        bridgeCommands.setViewable(mraidEnv.viewableState.value.viewable)
        // Only SetOrientationProperties messages are acted on. Any other message from the creative
        // is dropped here.
        mraidEnv.messages.onEach { message ->
            if (message is MraidEvent.SetOrientationProperties) {
                handleMraidJsCommandSetOrientationProperties(
                    message.allowOrientationChange,
                    message.forceOrientation
                )
            }
        }.launchIn(scope)
        mraidEnv.viewableState.onEach { event ->
            bridgeCommands.setViewable(event.viewable)
        }.launchIn(scope)
    }

    private fun handleMraidJsCommandSetOrientationProperties(
        allowOrientationChange: Boolean,
        forceOrientation: ForceOrientation
    ) {
        // emit is a suspend call, so a new coroutine is launched on the scope for it.
        scope.launch {
            orientationProperties.emit(
                MraidEvent.SetOrientationProperties(
                    allowOrientationChange = allowOrientationChange,
                    forceOrientation = forceOrientation
                )
            )
        }
    }
}
