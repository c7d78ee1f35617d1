// Stand-in for renamed library internals (not served): called members only.
package sync;

public class Guard {
    public interface Section {
        Object execute();
    }
}
