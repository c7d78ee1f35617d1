package galveren

class PathSegment(map: Map<*, *>): Command(map) {
    val kind = map["kind"] as Int
    val target = getPoint("target")
    /**
     * Every kind reads c1, so data without c1 fails at construction.
     */
    val control1 = getPoint("c1")
    // Only kind == 3 has a second control point
    val control2 = if (kind == 3) getPoint("c2") else null
}
