/*
 * Static single-call wrappers over java.nio.file, notification, shortcut, bitmap, color, audio
 * focus, method handle and storage manager APIs, with no state. As an IOTriFunction, an instance
 * casts three untyped arguments to the types Files.write takes and writes bytes to a file.
 */
package app.files;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.IntentSender;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ColorSpace;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.os.storage.StorageManager;
import android.view.ViewConfiguration;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.invoke.MethodHandle;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;
import java.nio.file.attribute.PosixFileAttributes;
import java.util.Base64;
import java.util.Set;
import java.util.UUID;

import org.apache.commons.io.function.IOTriFunction;

public final class FilePlatformBridge implements IOTriFunction {

    public static FileSystem getDefaultFileSystem() {
        // The default file system stays open for the life of the VM and cannot be closed.
        return FileSystems.getDefault();
    }

    public static Path relativizePath(Path base, Path other) {
        // For example, base /data/app and other /data/app/cache/x give cache/x. Both paths must be
        // absolute or both relative, otherwise IllegalArgumentException is thrown.
        return base.relativize(other);
    }

    public static StandardOpenOption getAppendOption() {
        return StandardOpenOption.APPEND;
    }

    public static BasicFileAttributes readFileAttributes(Path path, Class type, LinkOption[] options) throws IOException {
        // type must be BasicFileAttributes or a subtype that the file system supports, such as
        // PosixFileAttributes, otherwise UnsupportedOperationException is thrown.
        return Files.readAttributes(path, type, options);
    }

    public static InputStream openInputStream(Path path, OpenOption[] options) throws IOException {
        // No options means READ. The caller must close the stream.
        return Files.newInputStream(path, options);
    }

    public static void setChannelId(Notification.Builder builder, String channelId) {
        builder.setChannelId(channelId);
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        // Affects only decodes that use these options after this assignment.
        options.inPreferredColorSpace = colorSpace;
    }

    public static float getGreenChannel(long color) {
        // color is a packed color long, not an ARGB int. The result is the green component as a
        // float in that color's own space.
        return Color.green(color);
    }

    public static boolean requestPinShortcut(ShortcutManager manager, ShortcutInfo shortcut, IntentSender callback) {
        // Returns false when the launcher cannot pin shortcuts. The callback, which may be null,
        // is sent only after a successful pin.
        return manager.requestPinShortcut(shortcut, callback);
    }

    public static float getScrollFactor(ViewConfiguration configuration) {
        // The factor is in pixels per scroll unit, already scaled for screen density.
        return configuration.getScaledVerticalScrollFactor();
    }

    public static Base64.Decoder getBase64Decoder() {
        return Base64.getDecoder();
    }

    public static Set getPermissions(PosixFileAttributes attributes) {
        // The set reflects the permissions at the time the attributes were read.
        return attributes.permissions();
    }

    public static int getFileTimeHash(FileTime time) {
        // Equal instants give equal hashes, even when the FileTime values were made with different
        // time units.
        return time.hashCode();
    }

    public static ColorSpace.Named getCieLabSpace() {
        return ColorSpace.Named.CIE_LAB;
    }

    public static NotificationChannel createOfflineChannel(int importance) {
        // The name is shown to users in system settings. importance is passed on unchanged.
        return new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", importance);
    }

    public static NotificationChannel getFallbackChannel(NotificationManager nm) {
        // Returns null if that channel has not been created.
        return nm.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static AudioFocusRequest.Builder setAudioAttributes(AudioFocusRequest.Builder builder, AudioAttributes attributes) {
        return builder.setAudioAttributes(attributes);
    }

    public static Object invokeHandle(MethodHandle handle, Object[] args) throws Throwable {
        // Arguments are adapted to the handle's type, including boxing and unboxing. Any exception
        // from the target propagates as thrown.
        return handle.invokeWithArguments(args);
    }

    public static UUID getUuidForPath(StorageManager manager, File file) throws IOException {
        // Throws IOException when the file lies on no known volume.
        return manager.getUuidForPath(file);
    }

    // Writes the given bytes to the path using the given open options.
    @Override
    public Object apply(Object o, Object o1, Object o2) throws IOException {
        // An empty o2 creates the file or truncates it before writing, while APPEND adds to the
        // end instead. The path is returned.
        return Files.write((Path) o, (byte[]) o1, (OpenOption[]) o2);
    }
}
