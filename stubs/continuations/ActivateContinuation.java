// Stand-in for Firebase Remote Config internals (not served): called members only.
package continuations;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class ActivateContinuation implements Continuation<java.util.List<Task<?>>, Task<Object>> {
    public ActivateContinuation(remoteconfig.RemoteConfigClient p0, Task p1, Task p2) {}
    @Override public Task<Object> then(Task<java.util.List<Task<?>>> p0) { return null; }
}
