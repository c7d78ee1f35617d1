// Stand-in for Facebook SDK internals (not served): called members only.
package com.facebook.internal;

public class FacebookDialogFragment {
    public static void b(FacebookDialogFragment p0, android.os.Bundle p1, com.facebook.FacebookException p2) {}
    public static void c(FacebookDialogFragment p0, android.os.Bundle p1, com.facebook.FacebookException p2) {}
}
