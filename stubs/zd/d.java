// Stand-in for renamed third-party internals (not served): called members only.
package zd;

public class d {
    public int d;
    public java.util.Map<Integer, Object> g;
    public void d(ae.c a) {}
    public String h() { return ""; }
    public static java.util.Map<String, Object> c(android.database.Cursor a, Integer b) { return null; }
    public void i(Exception a, ae.c b) {}
    public void b(j a) {}
}
