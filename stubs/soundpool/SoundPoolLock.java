// Stand-in for the soundpool Flutter plugin (not served): called members only.
package soundpool;

public class SoundPoolLock {
    public static Object lock;
}
