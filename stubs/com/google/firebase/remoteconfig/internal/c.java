// Stand-in for Firebase (not served): called members only.
package com.google.firebase.remoteconfig.internal;

public class c {
    public MetadataClient h;

    public static class a_2 {
    }

    public static class MetadataClient {
        public android.content.SharedPreferences a;
        public final Object b = new Object();

        public void h() {}
        public void g() {}
    }
}
