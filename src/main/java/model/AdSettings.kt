package model

/** The SDK's statistic: events logged, deleted (expired) and uploaded. */
data class AdSettings(val logged: Int, val deleted: Int, val uploaded: Int)
