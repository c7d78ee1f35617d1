// Stand-in for renamed third-party internals (not served): called members only.
package work;

public interface PendingWork {
    void perform();
}
