// Stand-in for Flutter plugin internals (not served): called members only.
package io.flutter.plugins.firebase.firestore;

/**
 * Every handler here has an empty body, so it never reads the message or calls the Reply;
 * FirestorePigeonFirebaseApp, Result and DocumentReferenceRequest carry nothing.
 */
public class GeneratedAndroidFirebaseFirestore {
    public static class FirebaseFirestoreHostApi {
        public static void j(FirebaseFirestoreHostApi p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
        public static void v(FirebaseFirestoreHostApi p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
        public static void k(FirebaseFirestoreHostApi p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
        public static void q(FirebaseFirestoreHostApi p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
        public static void m(FirebaseFirestoreHostApi p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
        public static void b(FirebaseFirestoreHostApi p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
        public static void d(FirebaseFirestoreHostApi p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
        public static void e(FirebaseFirestoreHostApi p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
        public static void f(FirebaseFirestoreHostApi p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
        public static void x(FirebaseFirestoreHostApi p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
        public static void r(FirebaseFirestoreHostApi p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
        public static void t(FirebaseFirestoreHostApi a, Object b, io.flutter.plugin.common.BasicMessageChannel.Reply<Object> c) {}
        public static void g(FirebaseFirestoreHostApi a, Object b, io.flutter.plugin.common.BasicMessageChannel.Reply<Object> c) {}
    }
    public static class FirestorePigeonFirebaseApp {
    }
    public interface Result<T> {
    }
    public static class DocumentReferenceRequest {}
}
