// Stand-in for renamed third-party internals (not served): called members only.
package z9;

public class d {
    public d(aa.j a, int b) {}
}
