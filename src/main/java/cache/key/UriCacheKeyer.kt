package cache.key

import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import image.ImageConfig
import options.FacebookClientBidder

/**
 * A [CacheKeyer] that converts a [Uri] to a [String].
 *
 * @see FileCacheKeyer
 */
class UriCacheKeyer : CacheKeyer<Uri> {

    override fun key(data: Uri, options: FacebookClientBidder): String {
        // Only android.resource URIs get the suffix. Any other URI is keyed by its full string.
        return if (data.scheme == "android.resource") {
            val configuration = options.context.resources.configuration
            @Suppress("UNUSED_VARIABLE")
            val bitmapConfig: Bitmap.Config = ImageConfig.bitmapConfig
            // Resources can differ between day and night mode, so the night-mode bits are part of the key.
            "$data-${configuration.uiMode.and(Configuration.UI_MODE_NIGHT_MASK)}"
        } else {
            data.toString()
        }
    }
}
