// Stand-in for renamed Firebase thread-factory internals (not served): called members only.
package threading;

public class ThreadConfig {
    public int threadPriority;
    public android.os.StrictMode.ThreadPolicy threadPolicy;
}
