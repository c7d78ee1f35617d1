/*
 * Unstyled translate command that reads one offset point from its map.
 */
package galveren

class TranslateCommand(map: Map<*, *>): Command(map) {
    val offset = getPoint("offset")
}
