/*
 * Styled rectangle command whose rect is exposed to Java through a getter named rect.
 */
package galveren

class RectCommand(map: Map<*, *>): StyledCommand(map), PaintProvider{
    @get:JvmName("rect") val rect = getRect()
}
