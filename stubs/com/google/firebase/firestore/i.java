// Stand-in for Firebase (not served): called members only.
package com.google.firebase.firestore;

public class i {
    public i(g_2 a, query.QueryResult b, FirebaseFirestore c) {}
}
