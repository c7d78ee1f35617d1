// Stand-in for Firebase (not served): called members only.
package com.google.firebase.remoteconfig.internal;

public class c {
    public static class a_2 {
    }
}
