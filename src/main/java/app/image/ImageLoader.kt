/*
 * Suspends until ImageManager loads the image at uri, then returns it as a Base64 PNG string, or
 * an empty string when no bitmap arrives.
 */
package app.image

import android.app.Activity
import android.net.Uri
import com.google.android.gms.common.images.ImageManager
import kotlin.coroutines.suspendCoroutine

suspend fun loadImage(activity: Activity, uri: Uri): String {
    val imageManager = ImageManager.create(activity)
    return suspendCoroutine { continuation ->
        val bitmapCallback = BitmapCallback(continuation)
        imageManager.loadImage(bitmapCallback, uri)
    }
}
