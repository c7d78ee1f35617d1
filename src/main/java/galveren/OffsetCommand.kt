/*
 * Unstyled command that reads one offset point from the map's offset entry.
 */
package galveren

class OffsetCommand(map: Map<*, *>): Command(map){
    val offset = getPoint("offset")
}
