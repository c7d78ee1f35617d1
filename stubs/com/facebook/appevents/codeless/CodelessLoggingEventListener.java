// Stand-in for Facebook SDK (not served): called members only.
package com.facebook.appevents.codeless;

public class CodelessLoggingEventListener {
    public static void a(android.os.Bundle a, String b) {}
}
