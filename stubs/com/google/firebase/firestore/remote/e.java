// Stand-in for Firebase (not served): called members only.
package com.google.firebase.firestore.remote;

public class e {
    public static java.util.Set<String> d;
    public Credentials c;

    public static class Credentials {
        public Provider b;
        public Provider c;
    }

    public static class Provider {
        public void Q() {}
        public void P() {}
    }
}
