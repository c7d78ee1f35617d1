// Stand-in for Firebase internals (not served): called members only.
package com.google.firebase.messaging;

public class o0_2 {
    public static class a_2 {
        public com.google.android.gms.tasks.TaskCompletionSource<Object> b;
    }
}
