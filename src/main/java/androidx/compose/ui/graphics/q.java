/*
 * Pass-throughs that read a PCM encoding key (-1 when absent), create a named RenderNode, and
 * attach persons to a shortcut builder.
 */
package androidx.compose.ui.graphics;

import android.app.Person;
import android.content.pm.ShortcutInfo;
import android.graphics.RenderNode;
import android.media.MediaFormat;

public final class q {
    public static int b(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("exo-pcm-encoding", -1);
    }

    public static RenderNode e() {
        // The name only labels the node for debugging.
        return new RenderNode("BlurEffect");
    }

    public static void g(ShortcutInfo.Builder builder, Person[] persons) {
        builder.setPersons(persons);
    }
}
