// Stand-in for renamed third-party internals (not served): called members only.
package ha;

public class a_2 {
    public interface a_3<T> {
        void a(b_2<T> p0);
    }
}
