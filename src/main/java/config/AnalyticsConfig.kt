/*
 * Holds process-wide analytics state as volatile fields in one object, so a write on one thread is
 * seen by readers on others. The second group of properties delegates to those fields through
 * property references, so each alias reads and writes the same storage as its target; for example
 * setting totalCount to 5 makes eventCountAll and deliveredTotal read 5 as well.
 */
package config

/** Process-wide SDK state, named after the audit snapshot's fields; the other names are aliases. */
object AnalyticsConfig {
    @Volatile var initialized = false
    @Volatile var engineInitialized = false
    @Volatile var useCronet = false
    @Volatile var eventDispatcherStarted = false
    @Volatile var fgHelperInitialized = false
    @Volatile var connectionState = false
    /**
     * Each counter here backs one or more of the aliases below, and all start at zero.
     */
    @Volatile var total = 0
    @Volatile var deleted = 0
    @Volatile var uploaded = 0
    @Volatile var sessionUploaded = 0
    @Volatile var sessionDeleted = 0
    @Volatile var sessionTotal = 0
    @Volatile var uploadReady = false
    @Volatile var dnsMode = 0
    @Volatile var serverIp = ""

    var sessionStarted by ::engineInitialized
    var cronetEnabled by ::useCronet
    var networkAvailable by ::connectionState
    var uploading by ::uploadReady
    var eventCountAll by ::total
    var totalCount by ::total
    var deliveredTotal by ::total
    var eventCountDeleted by ::deleted
    var deletedEventCount by ::deleted
    var eventCountUploaded by ::uploaded
    var uploadedTotal by ::uploaded
    var uploadedCount by ::sessionUploaded
    var successCount by ::sessionUploaded
    var expiredEventCount by ::sessionDeleted
    var deliveredCount by ::sessionTotal
    var attemptCount by ::sessionTotal
    var server by ::serverIp
    var serverAddress by ::serverIp
}

/** Options of one logged event: its priority (0 uploads at once, the default is 10). */
class EventPriority(val value: Int)
