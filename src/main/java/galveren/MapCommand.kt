/*
 * Base of all command types. It keeps the source map and turns its x/y and rect entries into
 * Android Point and Rect values. A missing key or a value of another type makes the cast throw
 * during construction.
 */
package galveren

import android.graphics.Point
import android.graphics.Rect

abstract class MapCommand(val data: Map<*, *>) {
    fun parsePoint(map: Map<*, *>):Point{
        val x = map["x"] as Int
        val y = map["y"] as Int
        return Point(x, y)
    }
    fun getPoint(key: String): Point{
        return parsePoint(data[key] as Map<*, *>)
    }
    fun getRect(): Rect {
        val map = data["rect"] as Map<*, *>
        val left =  map["left"] as Int
        val top =  map["top"] as Int
        val width =  map["width"] as Int
        val height =  map["height"] as Int
        // Width and height become the right and bottom edges: left 10 with width 30 gives right
        // 40.
        return Rect(left, top, left + width, top + height)
    }
}
