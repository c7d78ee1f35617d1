// Stand-in for fragment strict mode (absent from fragment 1.3.6 on the class path) (not served): called members only.
package androidx.fragment.app.strictmode;

public class Violation {

}
