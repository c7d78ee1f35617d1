// Stand-in for renamed library internals (not served): called members only.
package playerevents;

public class PlayerEvent {
}
