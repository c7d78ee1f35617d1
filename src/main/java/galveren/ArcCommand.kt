/*
 * Reads an arc's bounding rectangle, start and sweep angles, and useCenter flag from its map.
 */
package galveren

class ArcCommand(map: Map<*, *>): Command(map) {
    @get:JvmName("rect") val rect = getRect()
    val startAngle = map["start"] as Number
    val sweepAngle = map["sweep"] as Number
    val useCenter = map["useCenter"] as Boolean
}
