// Stand-in for ExoPlayer 2 internals (not served): called members only.
package com.google.android.exoplayer2;

public class l {
}
