// Stand-in for a renamed library file helper (not served): called members only.
package util;

public class FileUtil {
}
