// Stand-in for renamed third-party internals (not served): called members only.
package analytics;

public class Snapshot {
    public Snapshot(util.Source a) {}
}
