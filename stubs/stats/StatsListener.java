// Stand-in for renamed library internals (not served): called members only.
package stats;

public interface StatsListener {
    public class Snapshot {
    }
}
