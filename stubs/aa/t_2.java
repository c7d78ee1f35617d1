// Stand-in for renamed third-party internals (not served): called members only.
package aa;

public class t_2 {
}
