/*
 * Works as two IO functions in one object: apply_2 returns the file store holding a path, and the
 * four-argument apply sets a named file attribute, alongside static forwarders for receivers,
 * color spaces, typefaces, accessibility hints, paths, permissions, channels, jobs and colors.
 * Each composition helper except andThen(IOFunction) wraps apply_2 in a fresh method reference, so
 * those chains run apply_2. andThen(IOFunction) alone chains after the attribute setter.
 */
package androidx.compose.ui.graphics;

import android.app.NotificationChannel;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.ColorSpace;
import android.graphics.Typeface;
import android.view.accessibility.AccessibilityNodeInfo;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.attribute.PosixFilePermission;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOQuadFunction;
import org.apache.commons.io.function.IOSupplier;

/**
 * Two functions in one: apply_2 looks up a path's file store, and the four-argument apply sets a
 * file attribute.
 */
// Java cannot implement IOFunction beside IOQuadFunction (both define andThen(IOFunction) with unrelated
// return types), so the IOFunction role is served by apply_2 and the methods below.
public final class c0_2 implements IOQuadFunction {
    /**
     * Needs a separate name because the quad interface already owns andThen(IOFunction); this one
     * passes apply_2's file store to the given function.
     */
    public IOFunction andThen_3(IOFunction function) {
        return ((IOFunction) this::apply_2).andThen(function);
    }

    public IOFunction andThen(Function function) {
        return ((IOFunction) this::apply_2).andThen(function);
    }

    public IOConsumer andThen(Consumer consumer) {
        return ((IOFunction) this::apply_2).andThen(consumer);
    }

    public Object apply_2(Object obj) throws IOException {
        return Files.getFileStore((java.nio.file.Path) obj);
    }

    public IOFunction compose(IOFunction function) {
        // Runs the given function first and passes its result, which must be a Path, to apply_2.
        return ((IOFunction) this::apply_2).compose(function);
    }

    public IOConsumer andThen(IOConsumer iOConsumer) {
        return ((IOFunction) this::apply_2).andThen(iOConsumer);
    }

    public Function asFunction() {
        // The plain Function returned rethrows IOExceptions from apply_2 as UncheckedIOException.
        return ((IOFunction) this::apply_2).asFunction();
    }

    public IOSupplier compose(IOSupplier iOSupplier) {
        return ((IOFunction) this::apply_2).compose(iOSupplier);
    }

    public IOFunction compose(Function function) {
        return ((IOFunction) this::apply_2).compose(function);
    }

    public IOSupplier compose(Supplier supplier) {
        return ((IOFunction) this::apply_2).compose(supplier);
    }

    @Override
    public IOQuadFunction andThen(IOFunction function) {
        // Chains after the four-argument attribute setter, so the function receives what
        // Files.setAttribute returns, the path.
        return IOQuadFunction.super.andThen(function);
    }

    @Override
    public Object apply(Object obj, Object obj2, Object obj3, Object obj4) throws IOException {
        // The value must suit the named attribute and the last argument must be a LinkOption
        // array; an unsupported view or attribute name throws.
        return Files.setAttribute((java.nio.file.Path) obj, (String) obj2, obj3, (LinkOption[]) obj4);
    }

    public static Intent a(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int i) {
        // The int carries the receiver flags; the result is the first sticky intent matching the
        // filter, or null.
        return context.registerReceiver(broadcastReceiver, intentFilter, i);
    }

    public static ColorSpace.Named b() {
        return ColorSpace.Named.ADOBE_RGB;
    }

    public static Typeface c(Typeface.Builder builder) {
        return builder.build();
    }

    public static CharSequence d(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getHintText();
    }

    public static java.nio.file.Path e(java.nio.file.Path path, String str) {
        return path.resolve(str);
    }

    public static PosixFilePermission f() {
        return PosixFilePermission.OWNER_EXECUTE;
    }

    public static void g(NotificationChannel notificationChannel, String str) {
        notificationChannel.setDescription(str);
    }

    public static void h(JobScheduler jobScheduler, JobInfo jobInfo, JobWorkItem jobWorkItem) {
        jobScheduler.enqueue(jobInfo, jobWorkItem);
    }

    public static boolean i(long j) {
        return android.graphics.Color.isSrgb(j);
    }

    public static boolean j(java.nio.file.Path path, LinkOption[] linkOptionArr) {
        // Without options, symbolic links are followed; false also covers the case where existence
        // cannot be determined.
        return Files.exists(path, linkOptionArr);
    }
}
