// Stand-in for Firebase internals (not served): called members only.
package com.google.firebase.messaging;

public class t_2 {
    public static void b(android.content.Intent p0) {}
}
