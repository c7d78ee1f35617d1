/*
 * Styled command that reads a single bounding rectangle from the map's rect entry.
 */
package galveren

class BoundsCommand(map: Map<*, *>) : StyledCommand(map), PaintProvider {
    val bounds = getRect()
}
