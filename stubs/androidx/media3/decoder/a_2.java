// Stand-in for androidx media3 internals (not served): called members only.
package androidx.media3.decoder;

public class a_2 {
    public interface a_3 {
        void a(a_2 p0);
    }
}
