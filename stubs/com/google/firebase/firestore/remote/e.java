// Stand-in for Firebase (not served): called members only.
package com.google.firebase.firestore.remote;

public class e {
    public static java.util.Set<String> d;
}
