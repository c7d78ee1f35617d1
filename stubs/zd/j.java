// Stand-in for renamed third-party internals (not served): called members only.
package zd;

public class j {
    public android.database.Cursor c;
    public Integer b;
}
