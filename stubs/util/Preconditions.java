// Stand-in for renamed Guava Preconditions (not served): called members only.
package util;

public class Preconditions {
    public static void checkState(boolean expression, Object message) {}
    public static void checkState(boolean expression, String format, Object... args) {}
}
