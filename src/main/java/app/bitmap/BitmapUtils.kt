/*
 * Creates an empty bitmap of a given size with this bitmap's config, or ARGB_8888 when null.
 */
package app.bitmap

import android.graphics.Bitmap

fun Bitmap.createBlankCopy(width: Int, height: Int): Bitmap {
    return Bitmap.createBitmap(width, height, this.config ?: Bitmap.Config.ARGB_8888)
}
