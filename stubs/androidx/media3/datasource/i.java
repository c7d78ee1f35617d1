// Stand-in for androidx media3 internals (not served): called members only.
package androidx.media3.datasource;

public class i {
    public static boolean a(String a) { return false; }
}
