/*
 * Carries a bitmap with its rotation degree and flip option.
 */
package app.bitmap

import android.graphics.Bitmap
import imageoptions.FlipOption

data class BitmapWrapper(val bitmap: Bitmap, val degree: Int, val flipOption: FlipOption)
