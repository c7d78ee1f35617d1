// Stand-in for Facebook SDK internals (not served): called members only.
package com.facebook.login;

public class DeviceAuthDialog {
    public static void b(DeviceAuthDialog p0) {}
}
