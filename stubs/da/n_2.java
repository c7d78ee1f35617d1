// Stand-in for renamed third-party internals (not served): called members only.
package da;

public interface n_2 {
    void a(xh.a_2.a_3 a);
}
