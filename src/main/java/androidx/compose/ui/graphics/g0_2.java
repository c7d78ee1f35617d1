/*
 * Static pass-throughs to Android and java.nio.file APIs, plus one object that is both an
 * IOFunction and an IOTriFunction. As an IOFunction, apply hands a Path to a helper in the
 * commons-io file package; as an IOTriFunction, apply opens a byte channel. Every andThen, compose
 * and asFunction method passes this instance to a static helper in d0_2 or n1_2, so the composed
 * function calls back into the matching apply. No state is kept.
 */
package androidx.compose.ui.graphics;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.ColorSpace;
import android.graphics.Rect;
import android.media.AudioFocusRequest;
import android.os.StrictMode;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.view.autofill.AutofillValue;

import java.io.IOException;
import java.lang.reflect.Parameter;
import java.nio.file.Files;
import java.nio.file.attribute.BasicFileAttributeView;
import java.nio.file.attribute.FileAttribute;
import java.nio.file.attribute.FileTime;
import java.nio.file.spi.FileSystemProvider;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.regex.Matcher;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.IOTriFunction;
import org.apache.commons.io.function.n1_2;

public final class g0_2 implements IOFunction, IOTriFunction {
    public static int a(FileTime fileTime, FileTime otherFileTime) {
        // Returns a negative, zero or positive value when the first time is earlier than, equal
        // to, or later than the second.
        return fileTime.compareTo(otherFileTime);
    }

    public static ComponentName b(Context context, Intent intent) {
        // The started service must call startForeground within the platform's time limit, or the
        // app is stopped.
        return context.startForegroundService(intent);
    }

    public static Intent c(ShortcutManager shortcutManager, ShortcutInfo shortcutInfo) {
        return shortcutManager.createShortcutResultIntent(shortcutInfo);
    }

    public static android.graphics.Color d(int colorInt) {
        // Wraps the packed ARGB int as an sRGB Color object.
        return android.graphics.Color.valueOf(colorInt);
    }

    public static ColorSpace.Named e() {
        return ColorSpace.Named.DISPLAY_P3;
    }

    public static AudioFocusRequest f(AudioFocusRequest.Builder builder) {
        return builder.build();
    }

    public static AutofillValue g(CharSequence text) {
        return AutofillValue.forText(text);
    }

    public static String h(Matcher matcher) {
        // Throws if the pattern defines no group named identifier; returns null when that group
        // did not match.
        return matcher.group("identifier");
    }

    public static java.nio.file.Path i(java.nio.file.Path directory, String suffix, FileAttribute<?>[] attrs) throws IOException {
        // Uses the same fixed prefix as the temp-file wrapper in f0_2, but places the file in the
        // given directory, which must already exist.
        return Files.createTempFile(directory, "apache-tika-", suffix, attrs);
    }

    public static java.nio.file.Path j(java.nio.file.Path path, FileAttribute<?>[] attrs) throws IOException {
        // Also creates missing parents and does not fail if the directory already exists. The
        // attrs apply only to directories this call creates.
        return Files.createDirectories(path, attrs);
    }

    public static BasicFileAttributeView k(Object obj) {
        // The cast is unchecked at compile time, so an object of the wrong type throws
        // ClassCastException here, not where the caller uses it.
        return (BasicFileAttributeView) obj;
    }

    public static List l() {
        // The first provider in the list is the default file system's provider.
        return FileSystemProvider.installedProviders();
    }

    public static void m(StrictMode.ThreadPolicy.Builder builder) {
        // Adds unbuffered-I/O detection to the policy being built; it has no effect until that
        // policy is built and applied.
        builder.detectUnbufferedIo();
    }

    public static void n(AutofillManager autofillManager, View view, int virtualId, Rect rect) {
        autofillManager.notifyViewEntered(view, virtualId, rect);
    }

    public static void o(java.nio.file.Path path) throws IOException {
        // Throws NoSuchFileException if the path is missing and DirectoryNotEmptyException if it
        // is a non-empty directory.
        Files.delete(path);
    }

    public static boolean p(Parameter parameter) {
        // False means getName returns made-up argN names, not the declared ones.
        return parameter.isNamePresent();
    }

    /**
     * The composition methods below are overloads for each functional interface type. Each passes
     * this to a helper, so the result invokes the one-argument apply.
     */
    @Override
    public IOConsumer andThen(Consumer consumer) {
        return org.apache.commons.io.function.d0_2.a(this, consumer);
    }

    @Override
    public Object apply(Object path) throws IOException {
        return org.apache.commons.io.file.c.a((java.nio.file.Path) path);
    }

    @Override
    public Function asFunction() {
        return org.apache.commons.io.function.d0_2.e(this);
    }

    @Override
    public IOFunction compose(Function function) {
        return org.apache.commons.io.function.d0_2.f(this, function);
    }

    @Override
    public IOConsumer andThen(IOConsumer consumer) {
        return org.apache.commons.io.function.d0_2.b(this, consumer);
    }

    /**
     * The IOTriFunction form casts its arguments to a Path, a Set of options and a FileAttribute
     * array, then opens a SeekableByteChannel that the caller must close.
     */
    @Override
    public Object apply(Object path, Object options, Object attrs) throws IOException {
        return Files.newByteChannel((java.nio.file.Path) path, (Set) options, (FileAttribute[]) attrs);
    }

    @Override
    public IOFunction compose(IOFunction function) {
        return org.apache.commons.io.function.d0_2.g(this, function);
    }

    @Override
    public IOFunction andThen(Function function) {
        return org.apache.commons.io.function.d0_2.c(this, function);
    }

    @Override
    public IOSupplier compose(Supplier supplier) {
        return org.apache.commons.io.function.d0_2.h(this, supplier);
    }

    @Override
    public IOFunction andThen(IOFunction function) {
        return org.apache.commons.io.function.d0_2.d(this, function);
    }

    @Override
    public IOSupplier compose(IOSupplier supplier) {
        return org.apache.commons.io.function.d0_2.i(this, supplier);
    }

    /**
     * Composition for the three-argument form goes through n1_2 rather than d0_2, so the result
     * runs the byte-channel apply first.
     */
    @Override
    public IOTriFunction andThen(IOFunction function) {
        return n1_2.a(this, function);
    }
}
