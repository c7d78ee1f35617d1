/*
 * Fans out SDK impression events to listeners registered per ad unit id, calling each one whose id
 * equals the event's mediationAdUnitId.
 */
package ads.levelplay

import com.ironsource.mediationsdk.impressionData.ImpressionData
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener

class ImpressionRegistrar : ImpressionDataListener {
    private val listeners = mutableListOf<Pair<String, ImpressionDataListener>>()

    fun addListener(adUnitId: String, listener: ImpressionDataListener) {
        // Duplicates are kept, so a pair added twice is called twice per impression;
        // removeListener drops every entry for that listener.
        listeners.add(adUnitId to listener)
    }

    fun removeListener(listener: ImpressionDataListener) {
        listeners.removeAll { it.second == listener }
    }

    override fun onImpressionSuccess(data: ImpressionData?) {
        if (data == null) return
        listeners.forEach { (adUnitId, listener) ->
            if (adUnitId == data.mediationAdUnitId) {
                listener.onImpressionSuccess(data)
            }
        }
    }
}
