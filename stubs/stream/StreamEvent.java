// Stand-in for renamed third-party internals (not served): called members only.
package stream;

public class StreamEvent {
}
