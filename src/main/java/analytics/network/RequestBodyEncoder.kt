/*
 * Builds the upload request body from stored event records plus the current device info.
 */
package analytics.network

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import device.DeviceInfoStore
import entity.EventRecord
import util.GsonHolder

/** The upload's JSON: `{"deviceInfo": {...}, "events": [event, ...]}`. */
object RequestBodyEncoder {
    fun encode(records: List<*>): String {
        val events = JsonArray()
        // Each stored JSON string is parsed back, so events nest as objects and not as strings;
        // any element that is not an EventRecord throws.
        records.forEach { events.add(JsonParser.parseString((it as EventRecord).eventItemJson)) }
        return JsonObject().apply {
            add("deviceInfo", GsonHolder.gson().toJsonTree(DeviceInfoStore.deviceInfo.value))
            add("events", events)
        }.toString()
    }
}
