/*
 * Sets up and fronts an event-analytics pipeline behind the AdSdk interface. initialize runs at
 * most once per instance: it detects debug mode from a system property, returns early outside the
 * main process, then configures request headers, DNS, optional Cronet, the database and the upload
 * host, and stores an EventUploader in analyticsCore; it may also enqueue a periodic WorkManager
 * job. After that, the override methods pass events, properties and ids to EventSink,
 * AnalyticsInfo or analyticsCore. The methods that call EventSink or change analyticsCore check
 * isMainProcess first, and the id setters persist a value and touch AnalyticsInfo.settings only
 * when it changed.
 */
package analytics.sdk

import android.Manifest
import android.app.ActivityManager
import android.content.Context
import android.net.Uri
import android.os.Process
import android.text.TextUtils
import androidx.annotation.RequiresPermission
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import ads.sdk.AdSdk
import com.google.android.gms.net.CronetProviderInstaller
import config.AnalyticsConfig
import config.EventPriority
import cronet.CronetHolder
import cronet.CronetInitializer
import debuglog.FileLogTree
import guru.analytics.core.AnalyticsInfo
import device.DeviceInfoStore
import guru.core.analytics.data.db.GuruAnalyticsDatabase
import guru.core.analytics.data.model.EventItem
import guru.core.analytics.data.model.GuruAnalyticsAuditSnapshot
import guru.core.analytics.impl.AnalyticsWorker
import guru.core.analytics.impl.EventSink
import guru.core.analytics.impl.EventUploader
import log.Logger as Logger2
import model.AdSettings
import analytics.network.ServiceLocator
import app.preferences.EventPrefs
import tracking.AnalyticsError
import tracking.AnalyticsTracker
import util.EventNameValidator
import util.GsonHolder
import util.SystemProps
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class AnalyticsSdk : AdSdk() {

    companion object {
        const val sdkVersion = "0.2.1.0"

        /**
         * The `as` cast throws ClassCastException if the instance registered with AdSdk is not an
         * AnalyticsSdk.
         */
        val instance: AnalyticsSdk get() = AdSdk.getInstance() as AnalyticsSdk

        /**
         * logEvent checks names against this set only after the format check passes, so "test" is
         * well formed but still rejected.
         */
        @JvmField
        val reservedEventNames: Set<String> = setOf("test")

        // Shared by all instances so the debug log tree is planted only once per process
        @JvmField
        val debugInitStarted = AtomicBoolean(false)

        /**
         * Enqueues unique work under the name "AnalyticsUploader" with KEEP, so a second call
         * leaves the existing schedule in place. The job repeats every 40 minutes with a 15 minute
         * flex window, runs only on an unmetered network, and retries with linear backoff starting
         * at 10 minutes.
         */
        @JvmStatic
        fun schedulePeriodicUpload(context: Context) {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.UNMETERED)
                .build()
            val periodic = PeriodicWorkRequest.Builder(
                AnalyticsWorker::class.java,
                40,
                TimeUnit.MINUTES,
                15,
                TimeUnit.MINUTES,
            ).setBackoffCriteria(BackoffPolicy.LINEAR, 10L, TimeUnit.MINUTES).addTag("AnalyticsUploader")
                .setConstraints(constraints)
                .build()
            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(
                    "AnalyticsUploader",
                    ExistingPeriodicWorkPolicy.KEEP,
                    periodic,
                )
            // These strings repeat the builder's interval values as text; they are not derived
            // from it, so both must change together.
            val params = mapOf(
                "repeatInterval" to "40m",
                "flexTimeInterval" to "15m",
            )
            Logger2.i("initAnalyticsPeriodic completed")
            AnalyticsTracker.instance.track(AnalyticsError.PERIODIC_WORK_ENQUEUE, params)
        }
    }

    /**
     * Stays null until initialize completes in the main process. Until then config reports zeros,
     * isInitialized returns false, and setTestMode and setMuted do nothing.
     */
    var analyticsCore: EventUploader? = null
    var debugEnabled = false
    val executor: ExecutorService = Executors.newSingleThreadExecutor()

    init {
        CopyOnWriteArrayList<Any>()
    }

    /**
     * Set before the process check, so a call made in a secondary process also consumes it and
     * every later initialize call returns at once.
     */
    val initStarted = AtomicBoolean(false)
    /**
     * Starts as true, so the guarded methods behave as if in the main process until initialize
     * finds otherwise and clears it.
     */
    val isMainProcess = AtomicBoolean(true)

    /**
     * Returns true only in the main process, with analyticsCore present and its isUploading flag
     * set; in that case it also forces an EventSink upload as a side effect.
     */
    override fun isInitialized(): Boolean {
        if (!isMainProcess.get()) {
            Logger2.d("forceUpload(AnalyticsWorker) error! not in main process")
            return false
        }
        val analyticsCore = analyticsCore ?: return false
        val start = analyticsCore.isUploading.get()
        if (!start) return false
        EventSink.forceUpload("AnalyticsWorker")
        return true
    }

    override fun getName(context: Context): String = AnalyticsInfo.getOrCreateConstUid(context)

    /**
     * Copies the uploader's event counters into AdSettings, reading null counters as 0; before
     * initialization the result is AdSettings(0, 0, 0).
     */
    override val config: AdSettings
        get() = analyticsCore?.let {
            AdSettings(
                it.settings.eventCountAll ?: 0,
                it.settings.eventCountDeleted ?: 0,
                it.settings.eventCountUploaded ?: 0
            )
        } ?: AdSettings(0, 0, 0)

    override fun getDisplayName(context: Context): String = AnalyticsInfo.getOrCreateUniqueUid(context)

    @RequiresPermission(allOf = [Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE])
    override fun initialize(
        context: Context,
        queue: Int?,
        uploadPeriodInSecond: Long?,
        firstUploadDelayInSecond: Long?,
        expiredDays: Int?,
        debug: Boolean,
        forceDebug: Boolean,
        callback: ((AnalyticsError, Any?) -> Unit)?,
        enablePeriodicUpload: Boolean,
        eventBaseUrl: String?,
        appId: String?,
        deviceInfo: String?,
        useCronet: Boolean?,
        dnsStrings: List<String>?,
        dnsType: Int?,
        useSerialUpload: Boolean?,
        guruSdkVersion: String,
    ) {
        // compareAndSet lets exactly one call through, even when two threads call at the same
        // moment.
        if (!initStarted.compareAndSet(false, true)) return

        // 1. Basic Identity & Debug Detection
        val packageName = context.packageName
        // Debug applies only when the property equals this app's package name, so a value set for
        // another package has no effect.
        val isAppDebug = SystemProps.get("debug.guru.analytics.app") == packageName

        // 2. Early Debug Logging (planted once per process)
        if (isAppDebug || forceDebug) {
            try {
                // The flag lives in the companion, so the file tree is planted once per process
                // however many instances initialize. Any Throwable is swallowed so that logging
                // setup cannot stop initialization.
                if (debugInitStarted.compareAndSet(false, true)) {
                    Logger2.plant(FileLogTree(context, debug))
                }
            } catch (_: Throwable) {
            }
        }

        // 3. Process Filtering
        val processName = resolveProcessName(context)
        // Only the process named after the package continues; a process such as "pkg:worker"
        // returns here and leaves analyticsCore null.
        if (processName != context.packageName) {
            isMainProcess.set(false)
            Logger2.i("initialize $processName is not main process!")
            return
        }
        AnchorAt.markTime("SDK_INIT")
        isMainProcess.set(true)

        // 4. Update Global State
        DeviceInfoStore.guruSdkVersion = guruSdkVersion
        // A failure while saving the version is only logged; the next EventPrefs access below has
        // no such guard.
        try {
            EventPrefs.getInstance(context).saasSdkVersion = guruSdkVersion
        } catch (e: Exception) {
            Logger2.tag("DeviceInfoStore").e(e)
        }

        EventPrefs.getInstance(context).serialUpload = useSerialUpload ?: false
        AnalyticsInfo.init(context)
        callback?.let {
            AnalyticsTracker.instance.registerCallback(it)
        }

        var debugUrl = SystemProps.get("debug.guru.analytics.url")
        this.debugEnabled = isAppDebug || debug

        Logger2.i("[${sdkVersion}] ${processName} initialize batchLimit:${queue} uploadPeriodInSecond:${uploadPeriodInSecond} startUploadDelayInSecond:${firstUploadDelayInSecond} eventExpiredInDays:${expiredDays} debug:${debugEnabled} debugUrl:${debugUrl} uploadIpAddress:${dnsStrings} dnsMode:${dnsType} guruSdkVersion:${guruSdkVersion}")

        // 5. Database & Service Setup
        GuruAnalyticsDatabase.initialize(context.applicationContext)

        // The property URL is kept only when app debug is on and the property is non-empty.
        // Otherwise eventBaseUrl is used, or the built-in default when eventBaseUrl is null; a
        // non-null empty eventBaseUrl yields an empty string.
        if (!isAppDebug || debugUrl.isEmpty()) {
            debugUrl = eventBaseUrl ?: "https://collect.saas.example/"
        }

        // A header is added only for a non-blank value, so a null or blank appId or deviceInfo
        // adds nothing.
        ServiceLocator.apply {
            appId?.let {
                if (it.isNotBlank()) extraHeaders["X-APP-ID"] = it
            }
            deviceInfo?.let {
                if (it.isNotBlank()) extraHeaders["X-DEVICE-INFO"] = it
            }

            setUploadIpAddresses(dnsStrings)
            // Defaults to 0 and is written to both holders; the AnalyticsConfig copy is what
            // getSdkVersion reports.
            val dnsModeI = dnsType ?: 0
            this.dnsMode = dnsModeI
            AnalyticsConfig.dnsMode = dnsModeI

            // Only an explicit true enables Cronet; null counts as off.
            if (useCronet == true) {
                cronetEnabled = true
                val notifyCronet: Function1<Boolean, Unit> = CronetToggleListener(this@AnalyticsSdk)

                val installCronet = true
                if (installCronet) {
                    try {
                        // A successful provider install passes its result to CronetInitializer. An
                        // asynchronous failure and a thrown exception both report false, and the
                        // exception is also tracked as an error.
                        val task = CronetProviderInstaller.installProvider(context)
                        val watcher = CronetInitializer(context, notifyCronet)
                        task.addOnSuccessListener { watcher(it) }
                            .addOnFailureListener { notifyCronet(false) }
                    } catch (e: Exception) {
                        notifyCronet(false)
                        AnalyticsTracker.instance.trackError(
                            AnalyticsError.CRONET_INIT_EXCEPTION,
                            e.message,
                        )
                    }
                } else {
                    CronetHolder.interceptor = null
                }
            }
        }

        // 6. Core Uploader State & Uri Preparation
        val parsedUri: Uri?
        val host: String?
        if (debugUrl.isNotBlank()) {
            // An unparsable URL, a missing scheme or a scheme not starting with "http" throws. By
            // then headers and DNS are set and initStarted is already true, so a second initialize
            // call does not retry. "https" passes this check.
            val uri = runCatching {
                Uri.parse(debugUrl)
            }.getOrNull()
            val scheme = uri?.scheme
            if (uri == null || scheme == null || !scheme.startsWith("http")) {
                throw IllegalArgumentException("initialize updateEventBaseUrl:$debugUrl incorrect format")
            }
            host = uri.host
            parsedUri = uri
        } else {
            // This branch is reached when debugUrl is blank, for example when eventBaseUrl is "",
            // and gives an empty host and a null Uri.
            host = ""
            parsedUri = null
        }

        // 6.1 Preload DNS for the upload host
        analytics.network.preloadDns(host ?: "")

        EventSink.init(context, host ?: "https://collect.saas.example/")

        // Defaults are a batch of 25 and a period of 45 seconds.
        val limit = queue ?: 25
        val schedule = uploadPeriodInSecond ?: 45L

        val expired = expiredDays ?: 7
        // Expiry is at least 7 days: null gives 7, 3 gives 7, and 30 gives 30.
        val localExpiredDays = if (7 < expired) expired else 7

        val serviceHolder = ServiceLocator.getSender(context, parsedUri)

        // The uploader gets its serial mode and starts its session before it is published to
        // analyticsCore, so readers never see a core that is not yet started.
        EventUploader(
            context,
            limit,
            schedule,
            localExpiredDays,
            serviceHolder,
        )
            .apply {
                serialUpload = useSerialUpload == true
                startSession(firstUploadDelayInSecond)
            }.also {
                analyticsCore = it
            }

        // A scheduling failure is logged and initialization still completes.
        if (enablePeriodicUpload) {
            try {
                schedulePeriodicUpload(context)
            } catch (_: Throwable) {
                Logger2.i("init worker error!")
            }
        }

        // With a null parsedUri, Kotlin's toString records the text "null" as the base URI.
        AnalyticsTracker.instance.track(
            AnalyticsError.STATE_INITIALIZED,
            mapOf(
                "version_code" to sdkVersion,
                "batchLimit" to queue,
                "uploadPeriodInSecond" to uploadPeriodInSecond,
                "startUploadDelayInSecond" to firstUploadDelayInSecond,
                "eventExpiredInDays" to expiredDays,
                "uploadEventBaseUri" to parsedUri.toString(),
                "enabledCronet" to (useCronet ?: false),
                "unloadIpAddress" to (dnsStrings?.joinToString("|") ?: ""),
                "debug" to debug,
            )
        )

        // What gets stored is debugUrl, not eventBaseUrl. With app debug on and a non-empty
        // property, the property URL is persisted instead of the argument.
        if (eventBaseUrl != null && eventBaseUrl.isNotEmpty()) {
            EventPrefs.getInstance(context).uploadEventBaseUrl = debugUrl
        }
        // dnsMode is always persisted, defaulting to 0; the IP list is saved only when non-null,
        // joined with "|" as in the tracked event.
        EventPrefs.getInstance(context).dnsMode = dnsType ?: 0
        if (dnsStrings != null) {
            val string = dnsStrings.joinToString("|")
            EventPrefs.getInstance(context).uploadIpAddress = string
        }
        // Set after the uploader exists, so the getSdkVersion snapshot reports initialized only
        // after the whole sequence succeeds.
        AnalyticsConfig.initialized = true

        AnchorAt.markTime("SDK_INIT_COMPLETED")
    }

    private fun resolveProcessName(context: Context): String {
        // Order of lookup: the running-process list matched by pid, then /proc/self/cmdline (on a
        // JVM host it holds the java command line), then the manifest's process name.
        findActivityProcessName(context)?.let { return it }
        readCmdlineName()?.let { return it }
        return context.applicationInfo.processName
    }

    /**
     * Reads only the first line. Returns null for a missing file, an empty first line or any read
     * error; the reader is closed in finally, and a failing close is ignored.
     */
    private fun readCmdlineName(): String? {
        val cmdlineFile = File("/proc/self/cmdline")
        if (!cmdlineFile.exists() || cmdlineFile.isDirectory) return null
        var reader: BufferedReader? = null
        try {
            reader = BufferedReader(InputStreamReader(FileInputStream(cmdlineFile)))
            val line = reader.readLine()
            if (TextUtils.isEmpty(line)) return null
            // cmdline is NUL-padded, so every control character is trimmed
            return line!!.trim { it <= ' ' }
        } catch (_: Exception) {
            return null
        } finally {
            try {
                reader?.close()
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Returns null when the service is unavailable, the list is null or no entry has this pid; the
     * match is trimmed the same way as the cmdline value.
     */
    private fun findActivityProcessName(context: Context): String? {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            ?: return null
        val processes = manager.runningAppProcesses ?: return null
        val myPid = Process.myPid()
        val match = processes.firstOrNull { it.pid == myPid } ?: return null
        return match.processName.trim { it <= ' ' }
    }

    /**
     * Reports debugEnabled, which is true when the app-debug property matched or the debug
     * argument was true, and false before initialize sets it.
     */
    override fun isLoaded(): Boolean = debugEnabled

    override fun logEvent(
        eventName: String,
        category: String?,
        action: String?,
        value: Number?,
        parameters: Map<String, Any>?,
        options: EventPriority,
    ) {
        // Throws IllegalArgumentException unless the name is non-blank, at most 128 characters,
        // starts with an ASCII letter and passes EventNameValidator; "9start" fails on its first
        // character.
        require(eventName.isNotBlank() && eventName.length <= 128 && eventName[0].let { it in 'a'..'z' || it in 'A'..'Z' } && !EventNameValidator.invalidEventName(eventName)) {
            "name$eventName must contain 1 to 128 alphanumeric characters."
        }

        if (eventName in reservedEventNames) {
            throw IllegalArgumentException("Event name($eventName) is reserved and cannot be used")
        }
        val event = EventItem(eventName, category, action, value, parameters)
        // Outside the main process the event is dropped with only a debug log line.
        if (isMainProcess.get()) {
            Logger2.tag("GuruAnalytics").i("deliverEvent ${event.eventName}!")
            EventSink.deliverEvent(event, options)
        } else {
            Logger2.d("deliverEvent(${event.eventName}) error! not in main process")
        }
    }

    /**
     * Wraps the key in a one-element set and asks EventSink to remove that property, but only in
     * the main process.
     */
    override fun logImpression(key: String) {
        if (isMainProcess.get()) {
            val targetKeys = setOf(key)
            if (isMainProcess.get()) {
                Logger2.tag("GuruAnalytics").i("removeProperties ${targetKeys}")
                EventSink.removeProperties(targetKeys)
            } else {
                Logger2.d("removeProperties($targetKeys) error! not in main process")
            }
        } else {
            Logger2.d("removeUserProperty($key) error! not in main process")
        }
    }

    /**
     * Every id setter follows this pattern. An empty id is only logged; a non-empty id is always
     * stored, but AnalyticsInfo.settings is updated only when it differs from the previous stored
     * value. Passing the same adId twice stores it again and leaves settings unchanged.
     */
    override fun logDismissal(adId: String) {
        if (adId.isNotEmpty()) {
            val previous = AnalyticsInfo.getStoredId("adId") ?: ""
            AnalyticsInfo.storeId("adId", adId)
            if (previous != adId) {
                AnalyticsInfo.settings?.adId = adId
            }
        }
        Logger2.i("setAdId:${adId}")
    }

    /**
     * Same pattern as logDismissal, keyed "adjustId".
     */
    override fun logLoadFailure(adjustId: String) {
        if (adjustId.isNotEmpty()) {
            val previous = AnalyticsInfo.getStoredId("adjustId") ?: ""
            AnalyticsInfo.storeId("adjustId", adjustId)
            if (previous != adjustId) {
                AnalyticsInfo.settings?.adjustId = adjustId
            }
        }
        Logger2.i("setAdjustId:${adjustId}")
    }

    /**
     * Same pattern as logDismissal, keyed "appsflyerId".
     */
    override fun logLoaded(appsflyerId: String) {
        if (appsflyerId.isNotEmpty()) {
            val previous = AnalyticsInfo.getStoredId("appsflyerId") ?: ""
            AnalyticsInfo.storeId("appsflyerId", appsflyerId)
            if (previous != appsflyerId) {
                AnalyticsInfo.settings?.appsflyerId = appsflyerId
            }
        }
        Logger2.i("setAppsflyerId:${appsflyerId}")
    }

    /**
     * Same pattern as logDismissal, keyed "deviceId".
     */
    override fun logClicked(deviceId: String) {
        if (deviceId.isNotEmpty()) {
            val previous = AnalyticsInfo.getStoredId("deviceId") ?: ""
            AnalyticsInfo.storeId("deviceId", deviceId)
            if (previous != deviceId) {
                AnalyticsInfo.settings?.deviceId = deviceId
            }
        }
        Logger2.i("setDeviceId:${deviceId}")
    }

    /**
     * Toggles the uploader's enabled flag and tracks the change. Before initialization
     * analyticsCore is null, so nothing is set or tracked.
     */
    override fun setTestMode(enable: Boolean) {
        if (isMainProcess.get()) {
            analyticsCore?.apply {
                enabled = enable

                AnalyticsTracker.instance.track(
                    AnalyticsError.ENABLE_UPLOAD,
                    mapOf("enable" to enable)
                )
            }
        } else {
            Logger2.d("setEnableUpload($enable) error! not in main process")
        }
    }

    /**
     * Same pattern as logDismissal, keyed "firebaseId".
     */
    override fun logDebug(firebaseId: String) {
        if (firebaseId.isNotEmpty()) {
            val previous = AnalyticsInfo.getStoredId("firebaseId") ?: ""
            AnalyticsInfo.storeId("firebaseId", firebaseId)
            if (previous != firebaseId) {
                AnalyticsInfo.settings?.firebaseId = firebaseId
            }
        }
        Logger2.i("setFirebaseId:${firebaseId}")
    }

    /**
     * Map.plus replaces any existing "screen_name" entry and keeps the other screen parameters,
     * then pushes the merged map; this method has no main-process check.
     */
    override fun logInfo(screenName: String) {
        val screenParams = AnalyticsInfo.currentScreenParams().plus("screen_name" to screenName)
        AnalyticsInfo.screenParams.onNext(screenParams)
        Logger2.i("setScreen:${screenName}")
    }

    /**
     * Same pattern as logDismissal, keyed "uid", but it writes settings.userId.
     */
    override fun logWarning(uid: String) {
        if (uid.isNotEmpty()) {
            val previous = AnalyticsInfo.getStoredId("uid") ?: ""
            AnalyticsInfo.storeId("uid", uid)
            if (previous != uid) {
                AnalyticsInfo.settings?.userId = uid
            }
        }
        Logger2.i("setUid:${uid}")
    }

    /**
     * Changes only the live uploader; the serialUpload value that initialize saved in EventPrefs
     * is left as it was.
     */
    override fun setMuted(serialUpload: Boolean) {
        if (isMainProcess.get()) {
            analyticsCore?.apply {
                this.serialUpload = serialUpload
            }
        } else {
            Logger2.d("setUseSerialUpload($serialUpload) error! not in main process")
        }
    }

    /**
     * Uses the same rules as event names but with a 24-character limit; the value is not checked.
     */
    override fun setUserProperty(key: String, value: String) {
        require(key.isNotBlank() && key.length <= 24 && key[0].let { it in 'a'..'z' || it in 'A'..'Z' } && !EventNameValidator.invalidEventName(
            key
        )
        ) {
            "name$key must contain 1 to 24 alphanumeric characters."
        }

        if (isMainProcess.get()) {
            Logger2.tag("GuruAnalytics").i("deliverProperty $key = $value")
            EventSink.deliverProperty(key, value)
        } else {
            Logger2.d("deliverProperty($key=$value) error! not in main process")
        }
    }

    /**
     * Serialises the current AnalyticsConfig flags and counters to JSON with Gson; the sdkVersion
     * constant is not part of the result.
     */
    override fun getSdkVersion(): String {
        val config = GuruAnalyticsAuditSnapshot(
            AnalyticsConfig.initialized,
            AnalyticsConfig.engineInitialized,
            AnalyticsConfig.useCronet,
            AnalyticsConfig.eventDispatcherStarted,
            AnalyticsConfig.fgHelperInitialized,
            AnalyticsConfig.connectionState,
            AnalyticsConfig.total,
            AnalyticsConfig.deleted,
            AnalyticsConfig.uploaded,
            AnalyticsConfig.sessionUploaded,
            AnalyticsConfig.sessionDeleted,
            AnalyticsConfig.sessionTotal,
            AnalyticsConfig.uploadReady,
            AnalyticsConfig.dnsMode,
            AnalyticsConfig.serverIp,
        )
        return GsonHolder.gson().toJson(config)
    }

    /**
     * Builds a non-debug FileLogTree only to get its log file; any exception gives null.
     */
    override fun getCacheDir(context: Context): File? = runCatching {
        FileLogTree(context, false).logFile()
    }.getOrNull()
}
