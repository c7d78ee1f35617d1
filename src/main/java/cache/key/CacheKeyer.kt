package cache.key

import options.FacebookClientBidder

/**
 * A component that converts data to string keys for caching.
 *
 * @see FileCacheKeyer
 * @see UriCacheKeyer
 */
fun interface CacheKeyer<T : Any> {
    /**
     * Returns the cache key for data. Null is allowed here, but the keyers shown always return a
     * key.
     */
    fun key(data: T, options: FacebookClientBidder): String?
}
