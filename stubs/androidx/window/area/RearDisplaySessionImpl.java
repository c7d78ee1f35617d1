// Stand-in for androidx.window internals (not served): called members only.
package androidx.window.area;

public class RearDisplaySessionImpl {
}
