// Stand-in for Flutter plugin internals (not served): called members only.
package io.flutter.plugins.pathprovider;

public class Messages {
    public interface PathProviderApi {
    }
}
