// Stand-in for renamed library internals (not served): called members only.
package sessionstate;

public class SessionState {
}
