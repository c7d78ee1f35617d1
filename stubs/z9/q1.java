// Stand-in for renamed third-party internals (not served): called members only.
package z9;

public class q1 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public aa.t_2 e;
    public Object g;
    public Object h;
    public q1(Object a, Object b, Object c, Object d, aa.t_2 e, aa.t_2 f, Object g, Object h) {}
}
