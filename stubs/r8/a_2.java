// Stand-in for renamed third-party internals (not served): called members only.
package r8;

public class a_2 {
    public void a() {}
}
