/*
 * Compresses the held bitmap into a stream as PNG or JPEG, using the options' format and quality.
 */
package app.bitmap

import android.graphics.Bitmap
import imageoptions.CompressOptions
import java.io.OutputStream

class BitmapWriter {
    /**
     * Must be assigned before compressTo, or the lateinit access throws.
     */
    lateinit var bitmap: Bitmap
    fun compressTo(outputStream: OutputStream, compressOptions: CompressOptions) {
        val format = compressOptions.format
        val quality = compressOptions.quality
        // use closes the stream after compressing, even when compress throws.
        outputStream.use {
            // format 0 selects PNG, any other value JPEG
            if (format == 0) {
                bitmap.compress(Bitmap.CompressFormat.PNG, quality, outputStream)
            } else {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
            }
        }
    }
}
