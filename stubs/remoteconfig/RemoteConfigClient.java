// Stand-in for Firebase Remote Config internals (not served): called members only.
package remoteconfig;

public class RemoteConfigClient {
    public ConfigCache fetchedConfigsCache;
    public ConfigCache activatedConfigsCache;
    public java.util.concurrent.Executor executor;
    public static class ConfigCache {
        public com.google.android.gms.tasks.Task<com.google.firebase.remoteconfig.internal.b_2> b() { return null; }
    }
}
