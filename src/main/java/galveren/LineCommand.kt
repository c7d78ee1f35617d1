/*
 * Styled line command that reads start and end points, each an x/y map, at construction.
 */
package galveren

class LineCommand(map: Map<*, *>): StyledCommand(map), PaintProvider {
    val start = getPoint("start")
    val end = getPoint("end")
}
