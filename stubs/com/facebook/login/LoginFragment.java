// Stand-in for Facebook SDK internals (not served): called members only.
package com.facebook.login;

public class LoginFragment {
    public static void c(LoginFragment p0, LoginClient.Result p1) {}
}
