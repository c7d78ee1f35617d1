/*
 * Completes a suspended image load by turning the loaded drawable into a Base64 string of its PNG
 * bytes, then resuming the waiting coroutine.
 */
package app.image

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Base64
import com.google.android.gms.common.images.ImageManager
import java.io.ByteArrayOutputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class BitmapCallback(private val continuation: Continuation<String>) :
    ImageManager.OnImageLoadedListener {
    override fun onImageLoaded(uri: Uri, drawable: Drawable?, isCache: Boolean) {
        // A null drawable gives an empty string; a non-bitmap drawable skips compression, so the
        // empty byte array also encodes to an empty string.
        val base64Bitmap = drawable?.let {
            val bitmap = (drawable as? BitmapDrawable)?.bitmap
            val baos = ByteArrayOutputStream()
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap?.compress(Bitmap.CompressFormat.PNG, 100, baos)
            Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
        } ?: ""
        continuation.resume(base64Bitmap)
    }
}
