// Stand-in for renamed library internals (not served): called members only.
package soundpool;

public class SoundPoolLock {
    public static Object lock;
}
