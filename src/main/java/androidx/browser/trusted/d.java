/*
 * Bundles static adapters over Android and java.nio calls with two file roles. As an
 * IOTriFunction, apply creates a temporary directory; as an IOFunction, apply_2 probes a file's
 * content type. Every compose, andThen and asFunction method except the IOTriFunction override
 * wraps this::apply_2 as an IOFunction and delegates to its default method, so they all chain on
 * content-type probing.
 */
package androidx.browser.trusted;

import android.animation.AnimatorSet;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.graphics.Color;
import android.graphics.ColorSpace;
import android.media.AudioFocusRequest;

import java.io.BufferedReader;
import java.io.IOException;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.PathMatcher;
import java.nio.file.StandardOpenOption;
import java.nio.file.attribute.BasicFileAttributeView;
import java.nio.file.attribute.FileAttribute;
import java.nio.file.attribute.FileTime;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.IOTriFunction;

// Java cannot implement IOFunction beside IOTriFunction (both define andThen(IOFunction) with unrelated
// return types), so the IOFunction role is served by apply_2 and the methods below.
public final class d implements IOTriFunction {
    /**
     * Returns null until a channel with this id has been registered, which m can do.
     */
    public static NotificationChannel a(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("offline_notification_channel");
    }

    public static ColorSpace.Named b() {
        return ColorSpace.Named.BT709;
    }

    public static AudioFocusRequest c(Object obj) {
        return (AudioFocusRequest) obj;
    }

    /**
     * Decodes as UTF-8, so malformed bytes throw MalformedInputException while reading.
     */
    public static BufferedReader d(Path path) throws IOException {
        BufferedReader newBufferedReader;
        newBufferedReader = Files.newBufferedReader(path);
        return newBufferedReader;
    }

    public static ProcessBuilder.Redirect e() {
        // A child started with this redirect shares this process's matching stream.
        return ProcessBuilder.Redirect.INHERIT;
    }

    /**
     * The handle calls this exact implementation as if from cls, even when a subclass overrides
     * it; a lookup without private access to cls throws IllegalAccessException.
     */
    public static MethodHandle f(MethodHandles.Lookup lookup, Method method, Class cls) throws IllegalAccessException {
        MethodHandle unreflectSpecial;
        unreflectSpecial = lookup.unreflectSpecial(method, cls);
        return unreflectSpecial;
    }

    public static Path g(Path path) {
        // Purely textual: "a/./b/../c" becomes "a/c" without checking the file system.
        return path.normalize();
    }

    public static PathMatcher h(Object obj) {
        return (PathMatcher) obj;
    }

    /**
     * Opens an existing file or creates it; without TRUNCATE_EXISTING the old content stays.
     */
    public static StandardOpenOption i() {
        StandardOpenOption standardOpenOption;
        standardOpenOption = StandardOpenOption.CREATE;
        return standardOpenOption;
    }

    public static FileTime j(long duration, TimeUnit timeUnit) {
        return FileTime.from(duration, timeUnit);
    }

    /**
     * Can block on some platforms while gathering entropy, and throws when no strong algorithm is
     * configured.
     */
    public static SecureRandom k() throws NoSuchAlgorithmException {
        SecureRandom secureRandomStrong;
        secureRandomStrong = SecureRandom.getInstanceStrong();
        return secureRandomStrong;
    }

    public static void l(AnimatorSet animatorSet, long playTime) {
        // Seeks the set to this time in milliseconds instead of playing forward.
        animatorSet.setCurrentPlayTime(playTime);
    }

    public static void m(NotificationManager notificationManager, NotificationChannel notificationChannel) {
        // Registering an id that already exists does not create a second channel.
        notificationManager.createNotificationChannel(notificationChannel);
    }

    public static void n(JobInfo.Builder builder, boolean z) {
        builder.setRequiresStorageNotLow(z);
    }

    /**
     * Arguments are last-modified, last-access and creation times; a null one leaves that time
     * unchanged.
     */
    public static void o(BasicFileAttributeView basicFileAttributeView, FileTime fileTime, FileTime fileTime2, FileTime fileTime3) throws IOException {
        basicFileAttributeView.setTimes(fileTime, fileTime2, fileTime3);
    }

    public static boolean p(long color) {
        return Color.isWideGamut(color);
    }

    public IOFunction compose(Function function) {
        // The function runs first, and its result is the path whose content type is probed.
        return ((IOFunction) this::apply_2).compose(function);
    }

    public static boolean q(Path path, Object obj) {
        // Plain equality without file system access, so "a/../b" does not equal "b" and a non-Path
        // object gives false.
        return path.equals(obj);
    }

    public IOConsumer andThen(Consumer consumer) {
        // The probed type, or null, is handed to the consumer.
        return ((IOFunction) this::apply_2).andThen(consumer);
    }

    public Object apply_2(Object path) throws IOException {
        // Returns a MIME type string, or null when no detector recognizes the file.
        return Files.probeContentType((Path) path);
    }

    public Function asFunction() {
        // The returned Function rethrows IOException as UncheckedIOException.
        return ((IOFunction) this::apply_2).asFunction();
    }

    public IOConsumer andThen(IOConsumer consumer) {
        return ((IOFunction) this::apply_2).andThen(consumer);
    }

    @Override
    public Object apply(Object dir, Object prefix, Object attributes) throws IOException {
        // dir must already exist; the new directory's name starts with prefix followed by random
        // text.
        return Files.createTempDirectory((Path) dir, (String) prefix, (FileAttribute[]) attributes);
    }

    public IOFunction compose(IOFunction function) {
        // The given IOFunction supplies the path before probing.
        return ((IOFunction) this::apply_2).compose(function);
    }

    public IOFunction andThen(Function function) {
        return ((IOFunction) this::apply_2).andThen(function);
    }

    /**
     * The returned supplier probes whatever path the supplier yields.
     */
    public IOSupplier compose(Supplier supplier) {
        return ((IOFunction) this::apply_2).compose(supplier);
    }

    public IOFunction andThen_3(IOFunction function) {
        // This name avoids andThen(IOFunction), which is taken by the IOTriFunction override
        // returning a tri-function.
        return ((IOFunction) this::apply_2).andThen(function);
    }

    public IOSupplier compose(IOSupplier supplier) {
        // An IOException from the supplier or from probing propagates.
        return ((IOFunction) this::apply_2).compose(supplier);
    }

    @Override
    public IOTriFunction andThen(IOFunction function) {
        // The created directory's path is passed to the function.
        return IOTriFunction.super.andThen(function);
    }
}
