// Stand-in for Firebase Crashlytics internals (not served): called members only.
package rollouts;

public interface RolloutsRegistry {
    void register(subscribers.RolloutsSubscriber p0);
}
