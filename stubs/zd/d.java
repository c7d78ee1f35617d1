// Stand-in for renamed third-party internals (not served): called members only.
package zd;

public interface d {
    void d(ae.c a);
}
