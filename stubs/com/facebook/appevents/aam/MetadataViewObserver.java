// Stand-in for Facebook SDK (not served): called members only.
package com.facebook.appevents.aam;

public class MetadataViewObserver {
    public static void a(android.view.View a, MetadataViewObserver b) {}
}
