package ads.levelplay

import lorveno.PlatformAd

/** Runs an SDK call: a Boolean result is passed on, any other result is true, a throw is logged and false. */
internal fun PlatformAd.ruleCatching(message: String, block: () -> Any?): Boolean =
    try { block() as? Boolean ?: true } catch (t: Throwable) { logError(message, t); false }
