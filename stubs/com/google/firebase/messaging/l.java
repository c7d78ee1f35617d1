// Stand-in for Firebase (not served): called members only.
package com.google.firebase.messaging;

public class l {
    public void a(android.content.Intent p0) {}
}
