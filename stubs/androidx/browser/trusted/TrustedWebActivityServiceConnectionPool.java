// Stand-in for androidx.browser internals (not served): called members only.
package androidx.browser.trusted;

public class TrustedWebActivityServiceConnectionPool {
    public static void a(TrustedWebActivityServiceConnectionPool a, android.net.Uri b) {}
}
