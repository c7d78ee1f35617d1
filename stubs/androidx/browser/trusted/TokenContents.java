// Stand-in for androidx.browser internals (not served): called members only.
package androidx.browser.trusted;

public class TokenContents {
    public static int a(byte[] a, byte[] b) { return 0; }
}
