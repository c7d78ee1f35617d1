// Stand-in for Firebase (not served): called members only.
package com.google.firebase.messaging;

public class e0_2 {
    public java.util.ArrayDeque<String> d;
    public android.content.SharedPreferences a;
    public String b;
    public String c;
}
