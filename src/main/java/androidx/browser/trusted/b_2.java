/*
 * Wraps single Android and java.nio calls in static helpers, and also acts as an IOTriFunction
 * that reads file attributes by name. The static helpers keep no state and never call one another,
 * so they can be used in any order. The instance methods apply and andThen are what tie the class
 * to the IOTriFunction interface.
 */
package androidx.browser.trusted;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.usage.StorageStatsManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorSpace;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.view.accessibility.AccessibilityNodeInfo;

import java.io.IOException;
import java.lang.invoke.MethodHandles;
import java.nio.file.DirectoryStream;
import java.nio.file.FileStore;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.nio.file.attribute.FileTime;
import java.util.List;

import org.apache.commons.io.file.DirectoryStreamFilter;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOTriFunction;

/**
 * As a tri-function it takes a path, an attribute string such as "basic:size,lastModifiedTime" and
 * link options, and returns the attribute map.
 */
public final class b_2 implements IOTriFunction {
    /**
     * Returns the blue component as a float in the color's own color space, not as a 0 to 255
     * integer.
     */
    public static float a(long color) {
        return Color.blue(color);
    }

    /**
     * The result is an estimate in bytes and can change as soon as other writers use the store.
     */
    public static long b(FileStore fileStore) throws IOException {
        long usableSpace;
        usableSpace = fileStore.getUsableSpace();
        return usableSpace;
    }

    /**
     * Returns null when no channel with this id has been registered.
     */
    public static NotificationChannel c(NotificationManager notificationManager, String str) {
        return notificationManager.getNotificationChannel(str);
    }

    /**
     * Null passes through the cast, and any other type throws ClassCastException.
     */
    public static NotificationChannel d(Object obj) {
        return (NotificationChannel) obj;
    }

    public static NotificationChannel e(String str, String str2) {
        // Once the channel is registered, recreating it cannot change this importance.
        return new NotificationChannel(str, str2, NotificationManager.IMPORTANCE_HIGH);
    }

    public static StorageStatsManager f(Object obj) {
        return (StorageStatsManager) obj;
    }

    /**
     * No display metrics are passed, so the bitmap's density is not taken from a display.
     */
    public static Bitmap g(int width, int height, Bitmap.Config config, boolean hasAlpha, ColorSpace colorSpace) {
        return Bitmap.createBitmap(null, width, height, config, hasAlpha, colorSpace);
    }

    public static AudioFocusRequest.Builder h() {
        // Transient focus asks other apps to pause only briefly; the returned builder still needs
        // its remaining setters before build.
        return new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }

    public static Class i() {
        return MethodHandles.Lookup.class;
    }

    /**
     * Only entries accepted by the filter are returned; the stream can be iterated once and must
     * be closed by the caller.
     */
    public static DirectoryStream j(Path path, DirectoryStreamFilter directoryStreamFilter) throws IOException {
        DirectoryStream newDirectoryStream;
        newDirectoryStream = Files.newDirectoryStream(path, directoryStreamFilter);
        return newDirectoryStream;
    }

    /**
     * The file is created in the default temp directory with a fixed prefix, a random middle and a
     * .jar suffix, and it exists when this returns.
     */
    public static Path k(FileAttribute[] fileAttributeArr) throws IOException {
        Path createTempFile;
        createTempFile = Files.createTempFile("apache-tika-fork-", ".jar", fileAttributeArr);
        return createTempFile;
    }

    /**
     * Millis count from the epoch, so a negative value gives a time before 1970.
     */
    public static FileTime l(long millis) {
        FileTime fromMillis;
        fromMillis = FileTime.fromMillis(millis);
        return fromMillis;
    }

    public static void m() {
    }

    public static void n(Application application, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // Not exported, so only this app and the system can deliver broadcasts to the receiver.
        application.registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Declares the extra-data keys this node can supply on request.
     */
    public static void o(AccessibilityNodeInfo accessibilityNodeInfo, List list) {
        accessibilityNodeInfo.setAvailableExtraData(list);
    }

    public static void p() {
    }

    @Override
    public IOTriFunction andThen(IOFunction function) {
        // The map returned by apply is passed to the given function.
        return IOTriFunction.super.andThen(function);
    }

    @Override
    public Object apply(Object path, Object attributes, Object options) throws IOException {
        // A wrong argument type throws ClassCastException, and an attribute view the file system
        // lacks throws UnsupportedOperationException.
        return Files.readAttributes((Path) path, (String) attributes, (LinkOption[]) options);
    }
}
