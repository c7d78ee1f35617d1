// Stand-in for the Flutter embedding (not served): how a host attaches an activity to an engine's plugins.
package io.flutter.embedding.engine.plugins.activity;

import android.app.Activity;
import android.content.Intent;

public interface ActivityControlSurface {
    /** Attaches activity (detaching a different one first); plugins get onAttached/onReattached... */
    void attachToActivity(Activity activity);

    void detachFromActivityForConfigChanges();

    void detachFromActivity();

    /** The attached activity, or null. */
    Activity getAttachedActivity();

    /** Forwards to every NewIntentListener; true if any handled it. */
    boolean onNewIntent(Intent intent);

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
