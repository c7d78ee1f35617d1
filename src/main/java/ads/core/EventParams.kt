/*
 * Bundles the optional arguments of one ad event; every field defaults to null, and eventId
 * defaults to -1.
 */
package ads.core

import lorveno.AdError2
import lorveno.AdInstance
import lorveno.AdReward
import lorveno.LoadFailedInfo

data class EventParams(
    val ad: AdInstance? = null,
    val reward: AdReward? = null,
    val displayFailedInfo: AdError2? = null,
    val loadFailedInfo: LoadFailedInfo? = null,
    val eventId: Int = -1
)
