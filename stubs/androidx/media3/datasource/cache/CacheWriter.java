// Stand-in for media3 (R8 members) (not served): called members only.
package androidx.media3.datasource.cache;

public class CacheWriter {
    public interface ProgressListener {
        void onProgress(long contentLength, long bytesCached, long newBytesCached);
    }
}
