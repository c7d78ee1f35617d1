/*
 * Base for commands that carry paint styling. It adds nothing to MapCommand itself.
 */
package galveren

abstract class StyledCommand(map: Map<*, *>): MapCommand(map) {
}
