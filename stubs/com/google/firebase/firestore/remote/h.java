// Stand-in for Firebase (not served): called members only.
package com.google.firebase.firestore.remote;

public class h {
    public static Object f(Object p0) { return null; }
    public static Object d(Object p0, Object p1) { return null; }
}
