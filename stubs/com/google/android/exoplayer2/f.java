// Stand-in for ExoPlayer 2 internals (not served): called members only.
package com.google.android.exoplayer2;

public interface f {
    public interface a_2<T> {
        T c(android.os.Bundle p0);
    }
}
