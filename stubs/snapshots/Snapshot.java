// Stand-in for renamed library internals (not served): called members only.
package snapshots;

public class Snapshot {
    public boolean hasChanges() { return false; }
}
