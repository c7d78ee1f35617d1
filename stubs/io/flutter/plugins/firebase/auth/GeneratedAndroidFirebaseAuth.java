// Stand-in for FlutterFire plugins (not served): called members only.
package io.flutter.plugins.firebase.auth;

public class GeneratedAndroidFirebaseAuth {
    public interface FirebaseAuthHostApi {
        public static void c(FirebaseAuthHostApi a, Object b, io.flutter.plugin.common.BasicMessageChannel.Reply<Object> c) {}
    }
    public interface FirebaseAuthUserHostApi {
        public static void f(FirebaseAuthUserHostApi a, Object b, io.flutter.plugin.common.BasicMessageChannel.Reply<Object> c) {}
    }
    public interface MultiFactoResolverHostApi {
    }
    public interface Result<T> {
    }
}
