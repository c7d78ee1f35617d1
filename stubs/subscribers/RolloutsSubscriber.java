// Stand-in for Firebase Crashlytics internals (not served): called members only.
package subscribers;

public interface RolloutsSubscriber {
}
