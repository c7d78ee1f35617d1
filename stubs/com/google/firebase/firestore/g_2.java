// Stand-in for Firebase (not served): called members only.
package com.google.firebase.firestore;

public class g_2 {
    public Object a;
    public FirebaseFirestore b;
    public g_2(Object a, FirebaseFirestore b) {}
}
