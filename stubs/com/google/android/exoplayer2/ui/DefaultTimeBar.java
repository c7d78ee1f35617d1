// Stand-in for ExoPlayer 2 internals (not served): called members only.
package com.google.android.exoplayer2.ui;

public class DefaultTimeBar extends android.view.View {
    public DefaultTimeBar(android.content.Context p0) { super(p0); }
    public android.animation.ValueAnimator F;
    public boolean H;
    public float G;
    public android.graphics.Rect b;
}
