// Stand-in for FlutterFire plugins (not served): called members only.
package io.flutter.plugins.firebase.firestore;

public class GeneratedAndroidFirebaseFirestore {
    public static class FirestorePigeonFirebaseApp {
    }
    public interface Result<T> {
    }
    public interface FirebaseFirestoreHostApi {
        public static void t(FirebaseFirestoreHostApi a, Object b, io.flutter.plugin.common.BasicMessageChannel.Reply<Object> c) {}
        public static void g(FirebaseFirestoreHostApi a, Object b, io.flutter.plugin.common.BasicMessageChannel.Reply<Object> c) {}
    }
    public static class DocumentReferenceRequest {}
}
