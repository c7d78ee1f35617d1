package cache.key

import options.FacebookClientBidder
import java.io.File

/**
 * A [CacheKeyer] that converts a [File] to its path, optionally including its [File.lastModified].
 *
 * @see UriCacheKeyer
 */
class FileCacheKeyer(
    private val useLastModified: Boolean
) : CacheKeyer<File> {

    override fun key(data: File, options: FacebookClientBidder): String {
        // Adding the modification time changes the key when a file at the same path is rewritten,
        // e.g. "/x.png:1234".
        return if (useLastModified) {
            "${data.path}:${data.lastModified()}"
        } else {
            data.path
        }
    }
}
