package guru.core.consent.gdpr

import android.app.Activity

/** A consent request: the activity, the debug geography and test devices, and who hears the outcome. */
class ConsentRequest private constructor(
    val activity: Activity,
    val debugGeography: Int?,
    val deviceIds: Set<String>,
    val listener: Listener?,
) {
    interface Listener {
        fun onConsentLoadFailure()

        fun onConsentImpression()

        /** The UMP consent status after the flow. */
        fun onConsentResult(consentResult: Int)
    }

    class Builder(private val activity: Activity) {
        private var debugGeography: Int? = null
        private val deviceIds = HashSet<String>()
        private var listener: Listener? = null

        fun debugGeography(geography: Int?) = apply { debugGeography = geography }

        fun addDeviceIds(ids: Set<String>) = apply { deviceIds.addAll(ids) }

        fun withListener(listener: Listener) = apply { this.listener = listener }

        fun build() = ConsentRequest(activity, debugGeography, deviceIds, listener)
    }
}
