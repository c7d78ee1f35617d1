// Stand-in for room-runtime 2.6 internals (R8 members) (not served): called members only.
package androidx.room;

public class AutoCloser {
    public static void a(AutoCloser a) {}
}
