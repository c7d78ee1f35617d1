// Stand-in for FlutterFire plugins (not served): called members only.
package io.flutter.plugins.firebase.firestore;

/**
 * Empty bodies never complete a passed TaskCompletionSource or answer a Result.
 */
public class FlutterFirebaseFirestorePlugin {
    public static void e(com.google.android.gms.tasks.TaskCompletionSource a) {}
    public static void j(FlutterFirebaseFirestorePlugin a, com.google.android.gms.tasks.TaskCompletionSource<Void> b) {}
    public static void d(GeneratedAndroidFirebaseFirestore.FirestorePigeonFirebaseApp a, GeneratedAndroidFirebaseFirestore.Result b) {}
    public static void l(GeneratedAndroidFirebaseFirestore.FirestorePigeonFirebaseApp a, GeneratedAndroidFirebaseFirestore.Result b) {}
    public static void m(GeneratedAndroidFirebaseFirestore.DocumentReferenceRequest a, GeneratedAndroidFirebaseFirestore.FirestorePigeonFirebaseApp b, GeneratedAndroidFirebaseFirestore.Result c) {}
}
