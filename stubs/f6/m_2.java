// Stand-in for renamed third-party internals (not served): called members only.
package f6;

public class m_2 {
    public Listener b;
    public interface Listener {
        void onVideoCodecError(Exception p0);
    }
}
