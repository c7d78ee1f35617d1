// Stand-in for renamed third-party internals (not served): called members only.
package z9;

public class p {
    public int a;
    public boolean b;
    public k9.e<aa.j> c;
    public k9.e<aa.j> d;
}
