// Stand-in for Play Games plugin error codes (not served): called members only.
package app.image;

public class ErrorMessages {
    public static String toCode(ErrorCode p0) { return p0.name(); }
    public static String messageFor(ErrorCode p0) { return p0.name(); }
    public static String codeOf(ErrorCode p0) { return p0.name(); }
    public static String message(ErrorCode p0) { return p0.name(); }
}
