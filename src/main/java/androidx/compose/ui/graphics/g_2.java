/*
 * Static pass-throughs that open an image-typed asset file from a content URI, build
 * touch-delegate accessibility info, rotate a RenderNode around its X axis, and turn off offloaded
 * playback on an audio track builder.
 */
package androidx.compose.ui.graphics;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.graphics.RenderNode;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

import java.io.FileNotFoundException;
import java.util.Map;

public final class g_2 {
    public static AssetFileDescriptor b(ContentResolver contentResolver, Uri uri, Bundle bundle) throws FileNotFoundException {
        return contentResolver.openTypedAssetFile(uri, "image/*", bundle, null);
    }

    public static AccessibilityNodeInfo.TouchDelegateInfo d(Map map) {
        return new AccessibilityNodeInfo.TouchDelegateInfo(map);
    }

    public static void f(RenderNode renderNode, float degrees) {
        renderNode.setRotationX(degrees);
    }

    public static void g(AudioTrack.Builder builder) {
        builder.setOffloadedPlayback(false);
    }
}
