// Stand-in for Firebase internals (not served): called members only.
package com.google.firebase.messaging;

public class FirebaseMessaging {
    public k0_2.Gate f_3;
    public static f0_2 m;
    public FirebaseMessaging.Proxy d;
    public java.util.concurrent.Executor g;
    public static class Proxy {
        public FirebaseMessaging.Rpc c;
    }
    public static class Rpc {
        public com.google.android.gms.tasks.Task<Object> proxiedNotificationData;
    }
}
