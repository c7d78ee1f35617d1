/*
 * Passes LevelPlay's init result to the SdkInitCallback as true or false, with a BooleanRef shared
 * by both callbacks recording that a result was already delivered.
 */
package ads.levelplay

import com.unity3d.mediation.LevelPlayConfiguration
import com.unity3d.mediation.LevelPlayInitError
import com.unity3d.mediation.LevelPlayInitListener
import kotlin.jvm.internal.Ref
import logging.AdsLog
import app.sdk.SdkInitCallback

// Reports the init result to the callback only once
internal class InitListener(
    private val sdk: IronSourceAdsSdk,
    private val state: Ref.BooleanRef,
    private val onCompleted: SdkInitCallback
) : LevelPlayInitListener {
    override fun onInitSuccess(configuration: LevelPlayConfiguration) {
        AdsLog.logDebug(IronSourceAdsSdk.TAG, "IronSource initialization success")
        // Later success or failure events for the same init call are only logged.
        if (state.element.not()) {
            onCompleted(sdk, true)
            state.element = true
        }

    }

    override fun onInitFailed(error: LevelPlayInitError) {
        AdsLog.logWarning(IronSourceAdsSdk.TAG, "IronSource initialization failed: (code: ${error.errorCode}) ${error.errorMessage}", null)
        if (state.element.not()) {
            onCompleted(sdk, false)
            state.element = true
        }
    }
}
