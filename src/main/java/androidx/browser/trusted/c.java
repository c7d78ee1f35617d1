/*
 * Gathers one-line static adapters over Android and java.nio calls, and serves as an
 * IOQuadFunction whose apply writes lines of text to a file. The helpers share no state and do not
 * depend on call order.
 */
package androidx.browser.trusted;

import android.app.NotificationChannel;
import android.app.job.JobInfo;
import android.graphics.Color;
import android.graphics.ColorSpace;
import android.media.AudioAttributes;
import android.telephony.TelephonyManager;
import android.view.Display;
import android.webkit.RenderProcessGoneDetail;

import java.io.IOException;
import java.lang.invoke.MethodHandles;
import java.nio.charset.Charset;
import java.nio.file.FileSystem;
import java.nio.file.FileVisitOption;
import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.nio.file.PathMatcher;
import java.nio.file.attribute.FileAttribute;
import java.nio.file.attribute.FileTime;
import java.util.concurrent.TimeUnit;

import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOQuadFunction;

public final class c implements IOQuadFunction {
    /**
     * Relative luminance lies in 0 to 1; a color whose space is not RGB throws
     * IllegalArgumentException.
     */
    public static float a(long color) {
        return Color.luminance(color);
    }

    public static int b(NotificationChannel notificationChannel) {
        return notificationChannel.getImportance();
    }

    /**
     * The stream type is derived from the attributes' usage, for choosing which volume control
     * applies.
     */
    public static int c(AudioAttributes audioAttributes) {
        return audioAttributes.getVolumeControlStream();
    }

    /**
     * Gives the priority the renderer held at the moment it exited.
     */
    public static int d(RenderProcessGoneDetail renderProcessGoneDetail) {
        int rendererPriorityAtExit;
        rendererPriorityAtExit = renderProcessGoneDetail.rendererPriorityAtExit();
        return rendererPriorityAtExit;
    }

    public static long e(FileTime fileTime, TimeUnit timeUnit) {
        // Finer to coarser units truncate, so 1500 ms read in seconds gives 1; overflow saturates
        // at Long.MIN_VALUE or Long.MAX_VALUE.
        return fileTime.to(timeUnit);
    }

    public static ColorSpace.Named f() {
        return ColorSpace.Named.SRGB;
    }

    public static Iterable g(FileSystem fileSystem) {
        return fileSystem.getRootDirectories();
    }

    public static MethodHandles.Lookup h(Object obj) {
        return (MethodHandles.Lookup) obj;
    }

    /**
     * With this option a walk that meets a link cycle throws FileSystemLoopException.
     */
    public static FileVisitOption i() {
        return FileVisitOption.FOLLOW_LINKS;
    }

    public static Path j(Path path) {
        // Returns null for a root or a single-name relative path, for example "a.txt".
        return path.getParent();
    }

    @Override
    public Object apply(Object path, Object lines, Object charset, Object options) throws IOException {
        // Each line is encoded with the charset and followed by the line separator; with no
        // options the file is created or truncated, and an unmappable character throws.
        return Files.write((Path) path, (Iterable<? extends CharSequence>) lines, (Charset) charset, (OpenOption[]) options);
    }

    /**
     * An empty suffix, unlike null, keeps ".tmp" from being appended, so the name is just the
     * prefix plus random text.
     */
    public static Path k(FileAttribute[] fileAttributeArr) throws IOException {
        Path createTempFile;
        createTempFile = Files.createTempFile("tika-external2-", "", fileAttributeArr);
        return createTempFile;
    }

    public static void l(JobInfo.Builder builder, boolean z) {
        builder.setRequiresBatteryNotLow(z);
    }

    public static void m(Process process) {
        // Does not wait for the process to end; call waitFor when completion matters.
        process.destroyForcibly();
    }

    public static boolean n(TelephonyManager telephonyManager) {
        return telephonyManager.isDataEnabled();
    }

    public static boolean o(Display display) {
        return display.isHdr();
    }

    public static boolean p(PathMatcher pathMatcher, Path path) {
        // Matching runs on the path's text under the matcher's syntax and never touches the file
        // system.
        return pathMatcher.matches(path);
    }
}
