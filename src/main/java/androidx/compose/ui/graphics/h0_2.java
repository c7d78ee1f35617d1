/*
 * Static pass-throughs covering color alpha, audio focus, file attributes, parameter names, regex
 * groups, receiver registration and autofill values, plus an IOTriFunction whose apply walks a
 * file tree. Several methods only return a fixed class or constant for callers to pass to other
 * APIs. Both receiver-registering methods use RECEIVER_NOT_EXPORTED.
 */
package androidx.compose.ui.graphics;

import android.app.NotificationChannelGroup;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.ColorSpace;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.storage.StorageManager;
import android.view.ViewStructure;
import android.view.autofill.AutofillManager;
import android.view.autofill.AutofillValue;

import com.mbridge.msdk.out.LoadingActivity;
import com.unity3d.services.ads.video.VideoPlayerView;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Parameter;
import java.nio.file.FileVisitOption;
import java.nio.file.attribute.AclFileAttributeView;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;
import java.nio.file.attribute.PosixFileAttributeView;
import java.util.UUID;
import java.util.regex.Matcher;

import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOTriFunction;

public final class h0_2 implements IOTriFunction {
    public static float a(long color) {
        // Reads alpha from a packed long color as a float from 0 to 1, not 0 to 255.
        return android.graphics.Color.alpha(color);
    }

    public static int b(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
        // Returns AUDIOFOCUS_REQUEST_GRANTED, FAILED or DELAYED; a delayed grant arrives later
        // through the request's listener.
        return audioManager.requestAudioFocus(audioFocusRequest);
    }

    public static long c(BasicFileAttributes basicFileAttributes) {
        // Size in bytes; for files that are not regular files, the value depends on the
        // implementation.
        return basicFileAttributes.size();
    }

    public static NotificationChannelGroup d(Object obj) {
        return (NotificationChannelGroup) obj;
    }

    public static ColorSpace.Named e() {
        return ColorSpace.Named.EXTENDED_SRGB;
    }

    public static Class f() {
        return AutofillManager.class;
    }

    public static String g(Parameter parameter) {
        return parameter.getName();
    }

    public static String h(Matcher matcher) {
        // Throws if the pattern has no group named separator.
        return matcher.group("separator");
    }

    public static java.nio.file.Path i(File file) {
        return file.toPath();
    }

    public static FileTime j(BasicFileAttributes basicFileAttributes) {
        return basicFileAttributes.lastModifiedTime();
    }

    public static UUID k() {
        // The default storage volume's UUID, for StorageManager calls that take a volume id.
        return StorageManager.UUID_DEFAULT;
    }

    public static void l(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        context.registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void m(android.graphics.Paint paint, String settings) {
        // The settings string uses CSS font-variation-settings syntax.
        paint.setFontVariationSettings(settings);
    }

    public static void n(ViewStructure viewStructure, AutofillValue autofillValue) {
        viewStructure.setAutofillValue(autofillValue);
    }

    public static void o(LoadingActivity loadingActivity, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // The same not-exported registration as l, made on the given activity instead of a plain
        // Context.
        loadingActivity.registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void p(VideoPlayerView videoPlayerView) {
        videoPlayerView.setAudioFocusRequest(0);
    }

    public static Class q() {
        return PosixFileAttributeView.class;
    }

    public static Class r() {
        return AclFileAttributeView.class;
    }


    /**
     * The IOTriFunction form casts its arguments to a Path, an Integer depth and a FileVisitOption
     * array, then returns a lazy Stream. A depth of 0 yields only the start path, and the stream
     * must be closed to release directory handles.
     */
    @Override
    public Object apply(Object path, Object maxDepth, Object options) throws IOException {
        return java.nio.file.Files.walk((java.nio.file.Path) path, (Integer) maxDepth, (FileVisitOption[]) options);
    }
}
