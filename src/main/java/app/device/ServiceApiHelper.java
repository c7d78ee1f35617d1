/*
 * Static single-call wrappers for storage statistics, notification channels, autofill, regex
 * groups, file attribute views, audio focus and stream copying, plus an IOFunction whose apply
 * loads a file's bytes. The class holds no state. Its cast helpers expect objects obtained
 * elsewhere, such as a system service or a getFileAttributeView result.
 */
package app.device;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.usage.StorageStatsManager;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.view.autofill.AutofillValue;
import android.widget.TextView;

import com.unity3d.services.ads.video.VideoPlayerView;

import java.io.IOException;
import java.nio.file.CopyOption;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.nio.file.attribute.AclFileAttributeView;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;
import java.nio.file.attribute.PosixFileAttributeView;
import java.util.UUID;
import java.util.regex.Matcher;

import org.apache.commons.io.function.IOFunction;
import org.apache.tika.io.TikaInputStream;

/**
 * apply reads a whole file.
 */
public final class ServiceApiHelper implements IOFunction {

    public static long getFreeStorageBytes(StorageStatsManager mgr, UUID volumeUuid) throws IOException {
        // volumeUuid selects the volume, for example StorageManager.UUID_DEFAULT for internal
        // storage. FilePlatformBridge.getUuidForPath yields the UUID for a given file. A volume
        // that cannot be queried throws IOException.
        return mgr.getFreeBytes(volumeUuid);
    }

    public static NotificationChannel getAvailabilityChannel(NotificationManager nm) {
        // Returns null when no channel with that id has been created.
        return nm.getNotificationChannel("com.google.android.gms.availability");
    }

    public static AutofillManager asAutofillManager(Object service) {
        // Throws ClassCastException unless the object is an AutofillManager, such as the one
        // getSystemService returns for that service.
        return (AutofillManager) service;
    }

    public static String getSecondOrganization(Matcher m) {
        // If the pattern has no group named secondOrganization, IllegalArgumentException is
        // thrown. If no match has been attempted, IllegalStateException is thrown. If the group
        // took no part in the match, the result is null.
        return m.group("secondOrganization");
    }

    public static FileVisitResult getTerminateResult() {
        // A visitor that returns this value stops walkFileTree at once.
        return FileVisitResult.TERMINATE;
    }

    public static AclFileAttributeView asAclFileView(Object view) {
        // getFileAttributeView returns null for an unsupported view, and casting null never fails,
        // so callers must still check for null.
        return (AclFileAttributeView) view;
    }

    public static FileTime getLastAccessTime(BasicFileAttributes attrs) {
        return attrs.lastAccessTime();
    }

    public static PosixFileAttributeView asPosixFileView(Object view) {
        return (PosixFileAttributeView) view;
    }

    public static void abandonAudioFocus(AudioManager am, AudioFocusRequest request) {
        am.abandonAudioFocusRequest(request);
    }

    public static void notifyValueChanged(AutofillManager afm, View view, int id, AutofillValue value) {
        // id names the virtual child of the view whose value changed.
        afm.notifyValueChanged(view, id, value);
    }

    public static void setAutoSizeDefaults(TextView tv) {
        // Same effect as passing 1 to ProcessFileHelper.setAutoSizeTextType.
        tv.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
    }

    public static void setVideoAudioFocus(VideoPlayerView view) {
        view.setAudioFocusRequest(2);
    }

    public static void deleteIfExists(Path path) throws IOException {
        // The boolean result is dropped, so callers cannot tell whether anything was deleted.
        Files.deleteIfExists(path);
    }

    public static void copyStream(TikaInputStream stream, Path dest, CopyOption[] options) throws IOException {
        // Without REPLACE_EXISTING, an existing dest throws FileAlreadyExistsException. The stream
        // is read to its end but not closed here, and the copied byte count is dropped.
        Files.copy(stream, dest, options);
    }

    public static boolean isOpenOption(Object obj) {
        // Gives false for null and for other OpenOption kinds, such as LinkOption.
        return obj instanceof StandardOpenOption;
    }

    // Reads the whole file at the given path.
    @Override
    public Object apply(Object o) throws IOException {
        // The whole file is held in memory. A file larger than about 2 GB throws OutOfMemoryError.
        return Files.readAllBytes((Path) o);
    }
}
