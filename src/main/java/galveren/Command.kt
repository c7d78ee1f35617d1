/*
 * Base for unstyled commands built from a map. It adds nothing to MapCommand.
 */
package galveren

abstract class Command(map: Map<*, *>) : MapCommand(map) {
}
