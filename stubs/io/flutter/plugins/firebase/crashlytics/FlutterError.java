// Stand-in for FlutterFire plugins (not served): called members only.
package io.flutter.plugins.firebase.crashlytics;

public class FlutterError {
}
