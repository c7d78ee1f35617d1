// Stand-in for Firebase (not served): called members only.
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {
    public Code getCode() { return null; }

    public enum Code { UNAUTHENTICATED }
}
