// Stand-in for renamed third-party internals (not served): called members only.
package z9;

public class m0_2 {
    public k9.e<z9.d> a;
    public k9.e<z9.d> b;
}
