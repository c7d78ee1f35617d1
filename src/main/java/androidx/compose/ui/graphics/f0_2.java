/*
 * Static pass-throughs to Android and java.nio.file APIs, plus an IOTriFunction whose apply writes
 * lines to a file. The pass-throughs cover color conversion, notification channels, receiver
 * registration, audio focus, autofill, pixel copy, and temp files and directories. Each method
 * forwards its arguments unchanged, except where it supplies a fixed constant such as a channel
 * id, a named regex group, a temp-file prefix, an autofill type or a Base64 payload. The class has
 * no fields, so its methods can be called in any order.
 */
package androidx.compose.ui.graphics;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.Rect;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Handler;
import android.view.PixelCopy;
import android.view.View;
import android.view.ViewStructure;
import android.view.Window;
import android.view.autofill.AutofillManager;
import android.webkit.RenderProcessGoneDetail;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Parameter;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.OpenOption;
import java.nio.file.attribute.FileAttribute;
import java.nio.file.attribute.FileAttributeView;
import java.nio.file.spi.FileSystemProvider;
import java.util.Base64;
import java.util.regex.Matcher;

import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOTriFunction;

import pixelcopy.PixelCopyListener;

public final class f0_2 implements IOTriFunction {
    /**
     * Color.convert returns a packed long color in the target space, not an ARGB int.
     */
    public static long a(int colorInt, ColorSpace colorSpace) {
        return android.graphics.Color.convert(colorInt, colorSpace);
    }

    public static NotificationChannel b(String name) {
        // The channel id is fixed, so a second call with another name builds a channel with the
        // same id. Importance is the default level.
        return new NotificationChannel("fcm_fallback_notification_channel", name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static Intent c(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // RECEIVER_NOT_EXPORTED limits the receiver to broadcasts from this app. The returned
        // Intent is the current sticky broadcast matching the filter, or null if there is none.
        return context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static ColorSpace.Named d() {
        return ColorSpace.Named.DCI_P3;
    }

    public static AudioFocusRequest.Builder e(AudioFocusRequest.Builder builder, AudioManager.OnAudioFocusChangeListener listener) {
        return builder.setOnAudioFocusChangeListener(listener);
    }

    public static String f(FileSystemProvider provider) {
        return provider.getScheme();
    }

    public static String g(Matcher matcher) {
        // Throws IllegalArgumentException if the pattern has no group named mainOrganization and
        // IllegalStateException if no match was made. Returns null when that group took no part in
        // the match.
        return matcher.group("mainOrganization");
    }

    public static java.nio.file.Path h(String suffix, FileAttribute<?>[] attrs) throws IOException {
        // Creates the file in the default temporary directory with a fixed prefix. The caller must
        // delete it.
        return Files.createTempFile("apache-tika-", suffix, attrs);
    }

    public static java.nio.file.Path i(java.nio.file.Path path) {
        // Returns null for a path with no name elements, such as a root.
        return path.getFileName();
    }

    public static java.nio.file.Path j(java.nio.file.Path path, String other) {
        // Replaces the last name element; for example, a/b.txt with c.txt gives a/c.txt.
        return path.resolveSibling(other);
    }

    public static FileAttributeView k(java.nio.file.Path path, Class type, LinkOption[] options) {
        // Returns null when the file system does not support the requested view type.
        return Files.getFileAttributeView(path, type, options);
    }

    public static void l(ViewStructure structure) {
        // Marks the node as holding a text value for autofill.
        structure.setAutofillType(View.AUTOFILL_TYPE_TEXT);
    }

    public static void m(Window window, Rect rect, Bitmap bitmap, PixelCopyListener listener, Handler handler) {
        // The result arrives later through the listener, on the handler's thread, so the bitmap
        // must stay valid until then.
        PixelCopy.request(window, rect, bitmap, listener, handler);
    }

    public static void n(AutofillManager manager, View view, int virtualId) {
        manager.notifyViewExited(view, virtualId);
    }

    public static void o(widget.CustomView view, boolean enabled) {
        view.setDefaultFocusHighlightEnabled(enabled);
    }

    public static void p(java.nio.file.Path path, FileAttribute<?>[] attrs) throws IOException {
        // Unlike createDirectories, this fails if the path already exists or its parent is
        // missing.
        Files.createDirectory(path, attrs);
    }

    public static boolean q(AutofillManager manager) {
        return manager.isEnabled();
    }

    public static boolean r(RenderProcessGoneDetail renderProcessGoneDetail) {
        return renderProcessGoneDetail.didCrash();
    }

    public static byte[] s(Base64.Decoder decoder) {
        // Decodes a fixed Base64 constant with the decoder it is given. IllegalArgumentException
        // is thrown if the constant is not valid in that decoder's scheme.
        return decoder.decode("eyJwcmltYXJ5S2V5SWQiOjMwODI3ODA4ODgsImtleSI6W3sia2V5RGF0YSI6eyJ0eXBlVXJsIjoidHlwZS5nb29nbGVhcGlzLmNvbS9nb29nbGUuY3J5cHRvLnRpbmsuRWNkc2FQdWJsaWNLZXkiLCJ2YWx1ZSI6IkVnWUlBeEFDR0FFYUlRQkEyWW5HaWFpc3pEcGtJcWpjalorUTJ2alFUUldQZjhFcTlkZVlhNFpKa3lJaEFCQWFESTd6QWJkQXVpQmlnOWdHSkJ1VTUzSGg5Z0RCa0t2amswS2tabDhjIiwia2V5TWF0ZXJpYWxUeXBlIjoiQVNZTU1FVFJJQ19QVUJMSUMifSwic3RhdHVzIjoiRU5BQkxFRCIsImtleUlkIjozMDgyNzgwODg4LCJvdXRwdXRQcmVmaXhUeXBlIjoiVElOSyJ9XX0=");
    }

    public static Parameter[] t(Method method) {
        // When the class file carries no parameter names, Parameter.getName makes up argN names
        // instead.
        return method.getParameters();
    }


    /**
     * Adapts Files.write to IOTriFunction by casting the arguments to a Path, an Iterable of lines
     * and an OpenOption array; a wrong type fails with ClassCastException. With no options, the
     * file is created, or truncated if it exists.
     */
    @Override
    public Object apply(Object path, Object lines, Object options) throws IOException {
        return Files.write((java.nio.file.Path) path, (Iterable) lines, (OpenOption[]) options);
    }
}
