// Stand-in for the Flutter embedding (not served): the native engine bridge; there is no VM here.
package io.flutter.embedding.engine;

public class FlutterJNI {
    /** URI of the Dart VM service; null because no Dart VM runs. */
    public static String getObservatoryUri() {
        return null;
    }
}
