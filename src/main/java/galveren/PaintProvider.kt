/*
 * Marks commands that carry a paint map, and builds an Android Paint from that map through
 * PaintFactory.
 */
package galveren

import android.graphics.Color
import android.graphics.Paint

interface PaintProvider {
    object PaintFactory {
        // Builds a Paint from the command's "paint" map
        fun createPaint(provider: PaintProvider): Paint {
            // The cast fails for an implementer that is not a MapCommand. The color, lineWeight
            // and paintStyleFill entries must all be present, and a false fill flag gives STROKE.
            val map = (provider as MapCommand).data["paint"] as Map<*, *>
            val paint =  Paint()
            (map["color"] as Map<*, *>).let {
                val r = it["r"] as Int
                val g = it["g"] as Int
                val b = it["b"] as Int
                val a = it["a"] as Int
                paint.color = Color.argb(a, r, g, b)
            }
            paint.strokeWidth = (map["lineWeight"] as Number).toFloat()
            paint.style = if (map["paintStyleFill"] as Boolean)  Paint.Style.FILL else Paint.Style.STROKE
            return paint
        }
    }
}
