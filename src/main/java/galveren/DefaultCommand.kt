/*
 * Styled, paint-providing command that reads no fields beyond its map.
 */
package galveren

class DefaultCommand(map: Map<*, *>) : StyledCommand(map), PaintProvider {
}
