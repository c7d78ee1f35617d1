// Stand-in for renamed library internals (not served): called members only.
package dispatch;

public class IndexedTask implements Runnable {
    public IndexedTask(int p0, Object p1, Object p2) {}
    public void run() {}
}
