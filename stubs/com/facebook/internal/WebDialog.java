// Stand-in for Facebook SDK internals (not served): called members only.
package com.facebook.internal;

public class WebDialog {
    public interface OnCompleteListener {
        void onComplete(android.os.Bundle p0, com.facebook.FacebookException p1);
    }
}
