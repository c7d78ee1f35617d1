// Stand-in for Facebook SDK internals (not served): called members only.
package com.facebook.login;

public class LoginClient {
    public interface OnCompletedListener {
        void onCompleted(LoginClient.Result p0);
    }
    public static class Result {
    }
}
