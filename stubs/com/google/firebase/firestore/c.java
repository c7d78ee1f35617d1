// Stand-in for Firebase internals (not served): called members only.
package com.google.firebase.firestore;

public class c {
    public Object a;
    public Object b;
}
