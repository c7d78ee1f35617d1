package app.preferences

import android.content.Context

/**
 * The quoted strings are storage keys, so renaming one leaves values saved under the old key
 * unread.
 */
class EventPrefs(context: Context) : PreferenceStore(context) {

    // Whether the app is being opened for the first time
    var isFirstOpen: Boolean?
            by property("is_first_open") { true }

    // Tracks the total number of events
    var eventCountAll: Int?
            by property("event_count_all") { 0 }

    // Tracks the total number of deleted events
    var eventCountDeleted: Int?
            by property("event_count_deleted") { 0 }

    // Tracks the total number of uploaded events
    var eventCountUploaded: Int?
            by property("event_count_uploaded") { 0 }

    // Base URL for uploading events
    var uploadEventBaseUrl: String?
            by property("update_event_base_url") { "" }

    // Total foreground duration of event
    private var totalDurationFgEvent: Long?
            by property("total_duration_fg_event") { 0L }

    /**
     * Both hold raw strings and default to empty.
     */
    var hostAddressJson: String? by property("host_address") { "" }
    var uploadIpAddressList: String? by property("upload_ip_address") { "" }

    // Whether to use a composite DNS
    var useCompositeDns: Boolean?
            by property("use_composite_dns") { false }

    // DNS mode for the app
    var dnsMode: Int?
            by property("dns_mode") { 0 }

    // Firebase ID
    var firebaseId: String?
            by property("firebase_id") { "" }

    // User ID
    var userId: String?
            by property("user_id") { "" }

    // Adjust ID
    var adjustId: String?
            by property("adjust_id") { "" }

    // Appsflyer ID
    var appsflyerId: String?
            by property("appsflyer_id") { "" }

    // ID for the device
    var deviceId: String?
            by property("device_id") { "" }

    // Advertising ID
    var adId: String?
            by property("ad_id") { "" }

    // Date of the current session
    var sessionDate: String?
            by property("session_date") { "" }

    // Count of the number of sessions
    var sessionCount: Int?
            by property("session_count") { 0 }

    // SDK version
    var guruSdkVersion: String?
            by property("guru_sdk_version") { "" }

    // Timestamp of the most recently uploaded data
    var latestUploadedTs: Long?
            by property("latest_uploaded_ts") { 0L }

    // Whether or not to upload data serially
    var serialUpload: Boolean?
            by property("serial_upload") { false }

    // Constant ID
    var constId: String?
            by property("const_uid") { "" }

    // Unique ID
    var uniqueId: String?
            by property("unique_uid") { "" }

    var saasSdkVersion by ::guruSdkVersion
    var uploadIpAddress by ::uploadIpAddressList
    var dnsHosts by ::uploadIpAddressList
    var uploadBaseUrl by ::uploadEventBaseUrl
    var eventCountDelivered by ::eventCountAll
    var eventCountUploaded2 by ::eventCountUploaded

    companion object {

        // Singleton instance of the class
        @Volatile
        private var instance: EventPrefs? = null

        // Returns the singleton instance of the class
        fun getInstance(context: Context) =
            instance ?: synchronized(this) {
                // Second null check inside the lock keeps two threads that both saw null from
                // building separate instances; the application context keeps the singleton from
                // holding a shorter-lived Context.
                instance ?: EventPrefs(context.applicationContext).also {
                    instance = it
                }
            }
    }
    fun setTotalDurationFgEvent(foreground: Long) {
        // Writes the same key the private totalDurationFgEvent property uses; commit() writes
        // synchronously on the calling thread, and its success result is dropped. Throws if
        // preferences is null.
        preferences!!.edit().putLong("total_duration_fg_event", foreground).commit()
    }
}
