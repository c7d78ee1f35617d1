// Stand-in for the Flutter embedding (not served): whether the Flutter UI is drawn opaque.
package io.flutter.embedding.android;

public enum TransparencyMode {
    opaque,
    transparent
}
