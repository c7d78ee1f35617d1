// Stand-in for renamed third-party internals (not served): called members only.
package util;

public class Platform {
    public static int apiLevel;
}
