/*
 * Wraps the Google Play age signals client; a check is passed on unchanged, and its answer arrives
 * later through the returned Task.
 */
package app.bridge

import com.google.android.gms.tasks.Task
import com.google.android.play.agesignals.AgeSignalsRequest
import com.google.android.play.agesignals.AgeSignalsResult

/** Asks Google Play for the user's age signals. */
class AgeSignalsManager(private val client: com.google.android.play.agesignals.AgeSignalsManager) {
    fun requestAgeSignals(request: AgeSignalsRequest): Task<AgeSignalsResult> = client.checkAgeSignals(request)
}
