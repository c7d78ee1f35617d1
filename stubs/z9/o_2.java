// Stand-in for renamed third-party internals (not served): called members only.
package z9;

public class o_2 {
    public z9.m0_2 h;
    public Local a;
    public android.util.SparseArray<z9.q1> k;
    public Sink i;
    public static boolean e(z9.q1 a, z9.q1 b, Object c) { return false; }
    public static class Local {
        public Ref p() { return null; }
    }
    public static class Ref {
        public void m(aa.j a) {}
    }
    public static class Sink {
        public void g(z9.q1 a) {}
    }
}
