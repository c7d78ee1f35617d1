/*
 * Keeps the identifiers, app-level params and screen-level params as BehaviorSubjects, and turns
 * an EventItem into a stored EventRecord whose JSON payload carries a snapshot of all three. init
 * runs once per process: it publishes a device-info map to DeviceInfoStore, then reconciles six
 * persisted ids in EventPrefs with idParams, ensures the unique and const uids exist, and copies
 * the event counters into AnalyticsConfig. Every id write goes through storeId, which publishes a
 * new map rather than changing the old one. buildEvent reads whatever idParams and appParams hold
 * at call time, so events built before init lack the restored ids.
 */
package guru.analytics.core

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Point
import android.os.Build
import android.os.StrictMode
import android.provider.Settings
import android.util.TypedValue
import android.view.WindowManager
import config.AnalyticsConfig
import device.DeviceInfoStore
import entity.EventRecord
import io.reactivex.subjects.BehaviorSubject
import guru.core.analytics.data.db.model.Event
import guru.core.analytics.data.db.model.ParamValue
import guru.core.analytics.data.model.EventItem
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min
import log.Logger as Logger2
import app.preferences.EventPrefs
import tracking.AnalyticsTracker
import tracking.AnalyticsError
import util.ServerClock
import util.GsonHolder

/**
 * Holds persisted id values and builds outgoing event records.
 */
object AnalyticsInfo {

    /**
     * Session id, a fresh UUID per app process.
     */
    private val sessionUuid: String by lazy { UUID.randomUUID().toString() }

    /** Tracks whether [init] has already populated the store for this process. */
    private val initialized = AtomicBoolean(false)

    /**
     * Snapshot of app-level params, keyed by param name.
     */
    val appParams: BehaviorSubject<ConcurrentHashMap<String, String>> =
        BehaviorSubject.createDefault(
            ConcurrentHashMap<String, String>().apply {
                // The map is seeded with one entry here; init later adds app_version to this same
                // instance.
                put("guru_anm", "default")
            }
        )

    /**
     * Screen-level params added to every built event.
     */
    val screenParams: BehaviorSubject<Map<String, Any>> =
        BehaviorSubject.createDefault(
            mapOf(
                "screen_name" to "main",
                "session_id" to getSessionId().hashCode(),
            )
        )

    /**
     * Persisted logical identifiers, keyed by id name (e.g.
     * uid, adjustId, deviceId, adId, appsflyerId).
     */
    val idParams: BehaviorSubject<Map<String, String>> =
        BehaviorSubject.createDefault(HashMap())

    /** Preferences used by the last completed [init]. */
    var settings: EventPrefs? = null

    /**
     * Whole numbers become longValue and fractions become doubleValue; any other type falls back
     * to its string form. For example, Int 5 gives longValue 5, Float 1.5f gives doubleValue 1.5,
     * and a Short 3 or Boolean true gives the strings "3" and "true", because neither matches Int.
     */
    fun toParamValue(value: Any): ParamValue = when (value) {
        is Int -> ParamValue(longValue = value.toLong())
        is Long -> ParamValue(longValue = value)
        is Double -> ParamValue(doubleValue = value)
        is Float -> ParamValue(doubleValue = value.toDouble())
        else -> ParamValue(stringValue = value.toString())
    }

    /**
     * Build a timestamped domain event with the given
     * [EventItem] and event type.
     */
    fun buildEvent(event: EventItem, kind: Int, timeOffset: Long = 0): EventRecord {
        // Later puts overwrite earlier ones with the same key, so screen params win over
        // event.params, which win over item_category, item_name and value. If event.params holds
        // "screen_name" to "x", the result still has the current screen name.
        val params = mutableMapOf<String, ParamValue>()
        // Null or blank category and name are left out rather than stored as empty strings.
        if (!event.itemCategory.isNullOrBlank()) {
            params["item_category"] = ParamValue(stringValue = event.itemCategory)
        }
        if (!event.itemName.isNullOrBlank()) {
            params["item_name"] = ParamValue(stringValue = event.itemName)
        }
        event.value?.let { params["value"] = toParamValue(it) }
        event.params?.forEach { (k, v) -> params[k] = toParamValue(v) }

        getScreenParams().forEach { (k, v) -> params[k] = toParamValue(v) }

        val eventId = UUID.randomUUID().toString()
        // The offset back-dates the event against the server clock: with now() at 10000 and
        // timeOffset 2000, actionTs is 8000. The record and its JSON share this one timestamp.
        val actionTs = ServerClock.instance.now() - timeOffset

        // The id map and app params are the values current at this call, so later id changes do
        // not alter events that were already built.
        val actionInfo = Event(
            actionTs = actionTs,
            className = event.eventName,
            actionInfo = getIdMap(),
            params = params,
            sessionInfo = appParams.value ?: ConcurrentHashMap<String, String>(),
            eventId = eventId
        )
        // The JSON payload is the only place the params, ids and app params are kept; the record
        // fields repeat just the id, session, time and name.
        val payload = GsonHolder.get().toJson(actionInfo)

        // New records start with isUploaded 0 and a fixed priority of 10, and the session is this
        // process's UUID.
        return EventRecord(
            eventItem = eventId,
            sesstion = getSessionId(),
            eventItemJson = payload,
            eventInfo = "",
            actionClass = kind,
            isUploaded = 0,
            actionTs = actionTs,
            eventName = event.eventName,
            priority = 10
        )
    }

    /**
     * getString and getStoredId return null when the id was never stored in this process.
     */
    fun getStoredId(idName: String): String? = getIdMap()[idName]

    fun getString(idName: String): String? = getStoredId(idName)

    fun currentScreenParams(): Map<String, Any> = getScreenParams()

    /**
     * These overloads take the shared EventPrefs instance from the context and defer to the
     * synchronized versions below.
     */
    fun getOrCreateConstUid(ctx: Context): String = getOrCreateConstUid(EventPrefs.getInstance(ctx), ctx)

    fun getOrCreateUniqueUid(ctx: Context): String = getOrCreateUniqueUid(EventPrefs.getInstance(ctx))

    fun getIdMap(): Map<String, String> = idParams.value ?: HashMap()

    fun getSessionId(): String = sessionUuid

    /**
     * The fallback matches the default given to screenParams, so the session_id hash is the same
     * either way.
     */
    fun getScreenParams(): Map<String, Any> =
        screenParams.value ?: mapOf(
            "screen_name" to "main",
            "session_id" to getSessionId().hashCode(),
        )

    /**
     * Collects device info, records the app version in [appParams],
     * restores the stored ids and initializes [settings].
     *
     * Runs only once per process; later calls do nothing.
     */
    fun init(ctx: Context) {
        // The flag is set before any work, so a concurrent or later call returns at once, even
        // while the first call is still running.
        if (!initialized.compareAndSet(false, true)) return

        // A missing package gives a null version, which is stored below as an empty string.
        val version: String? = try {
            ctx.packageManager.getPackageInfo(ctx.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        // This changes the current map in place and emits nothing, so the version is only seen by
        // code that reads appParams.value later.
        appParams.value?.put("app_version", version.orEmpty())

        val map = HashMap<String, Any>()
        map["appId"] = ctx.packageName
        map["platform"] = "ANDROID"
        map["country"] = Locale.getDefault().country.uppercase()
        map["version"] = try {
            ctx.packageManager.getPackageInfo(ctx.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }.orEmpty()
        // ZONE_OFFSET is in milliseconds and leaves out daylight saving; for UTC+8 it is 28800000.
        map["tzOffset"] =
            Calendar.getInstance().get(Calendar.ZONE_OFFSET)
        // These values remain if no WindowManager is available, and they then decide the device
        // type.
        val size = Point().apply {
            x = 480
            y = 320
        }
        // The display is read under a lax VM policy.
        val oldPolicy = StrictMode.getVmPolicy()
        // The old policy is put back straight after the display read, so the lax policy covers
        // only that one call.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.LAX)
        (ctx.getSystemService(Context.WINDOW_SERVICE) as? WindowManager)?.defaultDisplay?.getRealSize(size)
        StrictMode.setVmPolicy(oldPolicy)
        // The shorter side in pixels is compared with 600dp converted at the current density. At
        // density 2.0 the limit is 1200 px: a 1600x2560 screen is a tablet, but the 480x320
        // default is mobile.
        val min = min(size.x, size.y)
        val tabletMinSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            600f,
            ctx.resources.displayMetrics,
        ).toInt()
        map["deviceType"] = if (min >= tabletMinSize) {
            "tablet"
        } else {
            "mobile"
        }
        map["brand"] = Build.BRAND
        map["model"] = Build.MODEL
        map["screenH"] = ctx.resources?.displayMetrics?.heightPixels ?: 0
        map["screenW"] = ctx.resources?.displayMetrics?.widthPixels ?: 0
        map["osVersion"] = Build.VERSION.RELEASE
        map["language"] = Locale.getDefault().language
        map["guruAnalyticsVersion"] = "v1.1.9"
        map["guruAnalyticsBuildId"] = "20260525-172602"
        // When DeviceInfoStore has no version yet, the persisted one is read and cached there; if
        // none is persisted, the map gets an empty string.
        if (DeviceInfoStore.sdkVersion.isBlank()) {
            val eventPrefs = EventPrefs.getInstance(ctx)
            val v = eventPrefs.guruSdkVersion?.also { DeviceInfoStore.sdkVersion = it }
            map["gurusdkVersion"] = v.orEmpty()
        } else {
            map["gurusdkVersion"] = DeviceInfoStore.sdkVersion
        }
        val eventPrefs = EventPrefs.getInstance(ctx)
        // Only an explicit true counts; null and false both give 0.
        map["serialUpload"] = if (eventPrefs.serialUpload == true) 1 else 0
        // Subscribers get the finished map only after every key has been put.
        DeviceInfoStore.deviceInfo.onNext(map)
        AnalyticsTracker.tracker.track(AnalyticsError.INIT_DEVICE_INFO, map)
        Logger2.forTag("DeviceInfoStore").info("DeviceInfo: $map")

        // A failing preference read counts as an empty id.
        val firebaseStored = try { eventPrefs.firebaseId ?: "" } catch (e: Throwable) { "" }
        val uidStored = try { eventPrefs.userId ?: "" } catch (e: Throwable) { "" }
        val adIdStored = try { eventPrefs.adId ?: "" } catch (e: Throwable) { "" }
        val adjustIdStored = try { eventPrefs.adjustId ?: "" } catch (e: Throwable) { "" }
        val deviceIdStored = try { eventPrefs.deviceId ?: "" } catch (e: Throwable) { "" }
        val appsflyerIdStored = try { eventPrefs.appsflyerId ?: "" } catch (e: Throwable) { "" }

        // For each id, a differing value already in idParams overwrites the persisted one;
        // otherwise the persisted one is published to idParams.
        val idLog = buildString {
            append("restoreIds: ")
            // Each of the six ids follows the same rule. If the persisted value is "A" and
            // idParams holds nothing or "A", "A" is published. If idParams already holds "B", "B"
            // is written back to the preferences and the log shows A=>B.
            if (firebaseStored.isNotEmpty()) {
                val currentValue = getStoredId("firebaseId")
                if (currentValue == null || currentValue == firebaseStored) {
                    storeId("firebaseId", firebaseStored)
                    append(" [firebaseId]:").append(firebaseStored).append(' ')
                } else {
                    eventPrefs.firebaseId = currentValue
                    append(" [firebaseId]:").append(firebaseStored).append("=>").append(currentValue).append(' ')
                }
            } else {
                // With nothing persisted, a value already in idParams is saved to the preferences
                // and nothing is added to the log.
                when (val currentValue = getStoredId("firebaseId")) {
                    null -> {}
                    else -> eventPrefs.firebaseId = currentValue
                }
            }
            if (uidStored.isNotEmpty()) {
                val currentValue = getStoredId("uid")
                if (currentValue == null || currentValue == uidStored) {
                    storeId("uid", uidStored)
                    append(" [uid]:").append(uidStored).append(' ')
                } else {
                    eventPrefs.userId = currentValue
                    append(" [uid]:").append(uidStored).append("=>").append(currentValue).append(' ')
                }
            } else {
                when (val currentValue = getStoredId("uid")) {
                    null -> {}
                    else -> eventPrefs.userId = currentValue
                }
            }
            if (adjustIdStored.isNotEmpty()) {
                val currentValue = getStoredId("adjustId")
                if (currentValue == null || currentValue == adjustIdStored) {
                    storeId("adjustId", adjustIdStored)
                    append(" [adjustId]:").append(adjustIdStored).append(' ')
                } else {
                    eventPrefs.adjustId = currentValue
                    append(" [adjustId]:").append(adjustIdStored).append("=>").append(currentValue).append(' ')
                }
            } else {
                when (val currentValue = getStoredId("adjustId")) {
                    null -> {}
                    else -> eventPrefs.adjustId = currentValue
                }
            }
            if (deviceIdStored.isNotEmpty()) {
                val currentValue = getStoredId("deviceId")
                if (currentValue == null || currentValue == deviceIdStored) {
                    storeId("deviceId", deviceIdStored)
                    append(" [deviceId]:").append(deviceIdStored).append(' ')
                } else {
                    eventPrefs.deviceId = currentValue
                    append(" [deviceId]:").append(deviceIdStored).append("=>").append(currentValue).append(' ')
                }
            } else {
                when (val currentValue = getStoredId("deviceId")) {
                    null -> {}
                    else -> eventPrefs.deviceId = currentValue
                }
            }
            if (adIdStored.isNotEmpty()) {
                val currentValue = getStoredId("adId")
                if (currentValue == null || currentValue == adIdStored) {
                    storeId("adId", adIdStored)
                    append(" [adId]:").append(adIdStored).append(' ')
                } else {
                    eventPrefs.adId = currentValue
                    append(" [adId]:").append(adIdStored).append("=>").append(currentValue).append(' ')
                }
            } else {
                when (val currentValue = getStoredId("adId")) {
                    null -> {}
                    else -> eventPrefs.adId = currentValue
                }
            }
            if (appsflyerIdStored.isNotEmpty()) {
                val currentValue = getStoredId("appsflyerId")
                if (currentValue == null || currentValue == appsflyerIdStored) {
                    storeId("appsflyerId", appsflyerIdStored)
                    append(" [appsflyerId]:").append(appsflyerIdStored).append(' ')
                } else {
                    eventPrefs.appsflyerId = currentValue
                    append(" [appsflyerId]:").append(appsflyerIdStored).append("=>").append(currentValue).append(' ')
                }
            } else {
                when (val currentValue = getStoredId("appsflyerId")) {
                    null -> {}
                    else -> eventPrefs.appsflyerId = currentValue
                }
            }
        }

        // The unique uid is resolved first, so it is already in idParams when the const uid lookup
        // runs.
        val uniqueUid = getOrCreateUniqueUid(eventPrefs)
        val constUid = getOrCreateConstUid(eventPrefs, ctx)

        Logger2.forTag("EventInfoStore").info(idLog + " [unique_uid]:" + uniqueUid + ' ' + " [const_uid]:" + constUid + ' ')
        Logger2.forTag("EventInfoStore").info(getIdMap().toString())

        // Counters that were never persisted start at 0.
        val eventCountAll = eventPrefs.eventCountAll
        AnalyticsConfig.eventCountAll = eventCountAll ?: 0
        AnalyticsConfig.eventCountUploaded = eventPrefs.eventCountUploaded ?: 0
        AnalyticsConfig.eventCountDeleted = eventPrefs.eventCountDeleted ?: 0
        // settings is assigned last, so a non-null value means init reached the end.
        settings = eventPrefs
    }

    /**
     * Publishes a copy of the id map with [idName] set to [value].
     */
    @Synchronized
    fun storeId(idName: String, value: String) {
        // The current map is copied and the copy is emitted, so a map that was already published
        // is never changed. The lock keeps two concurrent storeId calls from losing each other's
        // key.
        val map = getIdMap().toMutableMap()
        map[idName] = value
        idParams.onNext(map)
    }

    /**
     * Returns the const uid: the one in [idParams], else the persisted one,
     * else the Android id or a fresh UUID, which is then persisted.
     */
    @Synchronized
    fun getOrCreateConstUid(prefs: EventPrefs, ctx: Context): String {
        // A value already in idParams takes priority over the persisted one, and the preferences
        // are updated to match it.
        val current = getStoredId("const_uid")
        if (!current.isNullOrEmpty()) {
            if (prefs.constId != current) {
                prefs.constId = current
            }
            Logger2.forTag("EventInfoStore").debug("getOrCreateConstUid:current=$current")
            return current
        }
        // A failing or empty read of the persisted value counts as absent.
        val stored = runCatching { prefs.constId ?: "" }.getOrDefault("").ifEmpty { null }
        if (!stored.isNullOrEmpty()) {
            storeId("const_uid", stored)
            Logger2.forTag("EventInfoStore").debug("getOrCreateConstUid:stored=$stored")
            return stored
        }
        // A null or empty Android id, or any throwable from the lookup, falls back to a random
        // UUID.
        val value = try {
            val androidId = Settings.Secure.getString(ctx.contentResolver, Settings.Secure.ANDROID_ID)
            if (androidId.isNullOrEmpty()) UUID.randomUUID().toString() else androidId
        } catch (t: Throwable) {
            Logger2.forTag("EventInfoStore").error(t)
            UUID.randomUUID().toString()
        }
        // A newly made value is persisted before it is published, so a later process finds it in
        // the preferences.
        prefs.constId = value
        storeId("const_uid", value)
        Logger2.forTag("EventInfoStore").debug("getOrCreateConstUid:generated=$value")
        return value
    }

    /**
     * Returns the unique uid: the one in [idParams], else the persisted one,
     * else a fresh UUID, which is then persisted.
     */
    @Synchronized
    fun getOrCreateUniqueUid(prefs: EventPrefs): String {
        // Same order as the const uid: idParams first, then the preferences, then a new value.
        val current = getStoredId("unique_uid")
        if (!current.isNullOrEmpty()) {
            if (prefs.uniqueId != current) {
                prefs.uniqueId = current
            }
            Logger2.forTag("EventInfoStore").debug("getOrCreateUniqueUid:current=$current")
            return current
        }
        // A failing or empty read counts as absent, so a fresh UUID is made below.
        val stored = runCatching { prefs.uniqueId ?: "" }.getOrDefault("").ifEmpty { null }
        if (stored != null) {
            storeId("unique_uid", stored)
            Logger2.forTag("EventInfoStore").debug("getOrCreateUniqueUid:stored=$stored")
            return stored
        }
        // Unlike the const uid, no device setting is used here; the value is always a new random
        // UUID.
        val value = UUID.randomUUID().toString()
        prefs.uniqueId = value
        storeId("unique_uid", value)
        Logger2.forTag("EventInfoStore").debug("getOrCreateUniqueUid:generated=$value")
        return value
    }
}
