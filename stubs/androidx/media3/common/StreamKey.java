// Stand-in for androidx media3 internals (not served): called members only.
package androidx.media3.common;

public class StreamKey {
    public android.os.Bundle toBundle() { return new android.os.Bundle(); }
}
