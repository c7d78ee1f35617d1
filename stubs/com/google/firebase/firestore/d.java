// Stand-in for Firebase internals (not served): called members only.
package com.google.firebase.firestore;

public class d {
    public d(Object p0, Object p1, snapshots.Snapshot p2, boolean p3, boolean p4) {}
}
