// Stand-in for Facebook SDK internals (not served): called members only.
package com.facebook.gamingservices;

public class ContextCreateDialog {
    public static void b(ContextCreateDialog p0, com.facebook.GraphResponse p1) {}
}
