// Stand-in for Facebook SDK (not served): called members only.
package com.facebook.appevents.codeless;

public class ViewIndexer {
    public static void a(String a, ViewIndexer b) {}
}
