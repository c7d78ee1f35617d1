// Stand-in for renamed third-party internals (not served): called members only.
package app.media;

public class MediaUtil {
    public static int sdkInt;
}
