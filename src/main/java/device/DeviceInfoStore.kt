package device

import io.reactivex.subjects.BehaviorSubject

/** The device info sent with every upload, and the host SDK's version. */
object DeviceInfoStore {
    @Volatile
    var guruSdkVersion: String = ""
    var sdkVersion by ::guruSdkVersion
    val deviceInfo: BehaviorSubject<Map<String, Any>> = BehaviorSubject.createDefault(emptyMap())
}
