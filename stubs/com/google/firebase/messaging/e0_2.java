// Stand-in for Firebase internals (not served): called members only.
package com.google.firebase.messaging;

public class e0_2 {
    public android.content.SharedPreferences a;
    public String b;
    public String c;
    public java.util.ArrayDeque<String> d;
}
