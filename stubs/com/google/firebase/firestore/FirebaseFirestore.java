// Stand-in for Firebase (not served): called members only.
package com.google.firebase.firestore;

public class FirebaseFirestore {
    public Provider a;
    public Object b;
    public Object c_3;
    public Object d;
    public Object e;
    public Object f;
    public Settings j;
    public Object k;
    public Object l;
    public interface Provider {
        Object apply(Object a);
    }
    public static class Settings {
        public Object a;
        public Object b;
    }
}
