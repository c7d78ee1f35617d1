// Stand-in for Firebase internals (not served): called members only.
package com.google.firebase.messaging;

public class m0_2 {
    public static void a(android.content.Intent p0) {}
}
