// Stand-in for renamed library internals (not served): called members only.
package state;

public interface StateListener {
    void onStateChanged(StateSnapshot p0);
}
