// Stand-in for renamed third-party internals (not served): called members only.
package v9;

public class a_2 {
    public r8.a_2 b;
}
