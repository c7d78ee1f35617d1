// Stand-in for FlutterFire plugins (not served): called members only.
package io.flutter.plugins.firebase.core;

public class GeneratedAndroidFirebaseCore {
    public interface FirebaseCoreHostApi {
    }
}
