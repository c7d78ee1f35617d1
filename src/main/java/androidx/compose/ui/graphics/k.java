/*
 * Static pass-throughs that read a subsample offset from a MediaFormat, set a RenderNode's X
 * pivot, set tappable-element insets, and clear a WebView's render-process client.
 */
package androidx.compose.ui.graphics;

import android.graphics.Insets;
import android.graphics.RenderNode;
import android.media.MediaFormat;
import android.view.WindowInsets;
import android.webkit.WebView;

public final class k {
    public static long b(MediaFormat mediaFormat) {
        // Returns Long.MAX_VALUE when the key is absent, so callers must test for that value
        // rather than zero.
        return mediaFormat.getLong("subsample-offset-us-long", Long.MAX_VALUE);
    }

    public static void d() {
    }

    public static void e(RenderNode renderNode, float pivotX) {
        renderNode.setPivotX(pivotX);
    }

    public static void g(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static void h(WebView webView) {
        // Passing null removes any render-process client set earlier.
        webView.setWebViewRenderProcessClient(null);
    }
}
