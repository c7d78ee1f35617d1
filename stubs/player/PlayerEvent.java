// Stand-in for renamed third-party internals (not served): called members only.
package player;

public class PlayerEvent {
}
