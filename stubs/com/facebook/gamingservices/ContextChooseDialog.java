// Stand-in for Facebook SDK internals (not served): called members only.
package com.facebook.gamingservices;

public class ContextChooseDialog {
    public static void a(ContextChooseDialog p0, com.facebook.GraphResponse p1) {}
}
