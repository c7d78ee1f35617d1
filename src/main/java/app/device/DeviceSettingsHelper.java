/*
 * Gathers single-call static wrappers over Android platform calls (audio focus, autofill,
 * notification channels, WebView settings, text auto-sizing and package installs) and
 * java.nio.file operations, and it keeps no state. An instance also serves as two file operations
 * through the commons-io interfaces it implements. The three-argument apply reads a file
 * attribute, and the one-argument apply_2 tests whether a path is hidden. The composition
 * overrides (andThen, compose and asFunction) pass this instance, and any function they are given,
 * to d0_2 or n1_2, and return that result unchanged.
 */
package app.device;

import android.app.NotificationChannel;
import android.content.pm.PackageManager;
import android.media.AudioFocusRequest;
import android.view.View;
import android.view.autofill.AutofillValue;
import android.webkit.WebSettings;
import android.widget.TextView;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.DosFileAttributeView;
import java.nio.file.attribute.FileAttribute;
import java.nio.file.attribute.FileTime;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.IOTriFunction;
import org.apache.commons.io.function.d0_2;
import org.apache.commons.io.function.n1_2;

public final class DeviceSettingsHelper implements IOTriFunction, IOFunction {

    /**
     * focusGain goes straight to the builder, which expects one of the AudioManager
     * AUDIOFOCUS_GAIN constants and throws IllegalArgumentException for other values.
     */
    public static AudioFocusRequest.Builder createAudioFocusBuilder(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }

    public static AutofillValue createTextAutofillValue(String value) {
        return AutofillValue.forText(value);
    }

    public static CharSequence getChannelName(NotificationChannel channel) {
        return channel.getName();
    }

    /**
     * The cast throws ClassCastException for anything that is not a StandardOpenOption, while null
     * passes through as null.
     */
    public static StandardOpenOption asOpenOption(Object obj) {
        return (StandardOpenOption) obj;
    }

    /**
     * The raw Set must hold PosixFilePermission elements. A file system without POSIX attribute
     * support throws UnsupportedOperationException.
     */
    public static void setPosixPermissions(Path path, Set perms) throws IOException {
        Files.setPosixFilePermissions(path, perms);
    }

    /**
     * When the file system does not record a creation time, the value returned can be an
     * implementation-specific default, such as the last-modified time.
     */
    public static FileTime getCreationTime(BasicFileAttributes attrs) {
        return attrs.creationTime();
    }

    public static void setAutofillImportant(View view) {
        // The constant 1 is View.IMPORTANT_FOR_AUTOFILL_YES, so this view counts as relevant for
        // autofill.
        view.setImportantForAutofill(1);
    }

    public static void disableSafeBrowsing(WebSettings settings) {
        settings.setSafeBrowsingEnabled(false);
    }

    /**
     * The trailing 1 is TypedValue.COMPLEX_UNIT_DIP, so the sizes are read as dp. For example, 12,
     * 48 and 2 let the text take 12, 14, and so on up to 48 dp.
     */
    public static void setAutoSizeUniform(TextView tv, int minSize, int maxSize, int step) {
        tv.setAutoSizeTextTypeUniformWithConfiguration(minSize, maxSize, step, 1);
    }

    /**
     * Missing parents are created first. An existing directory at the path is not an error, but an
     * existing non-directory file is. The attrs apply only to directories that this call creates.
     */
    public static void createDirectoriesWithAttrs(Path path, FileAttribute[] attrs) throws IOException {
        Files.createDirectories(path, attrs);
    }

    public static void setReadOnlyFlag(DosFileAttributeView view, boolean flag) throws IOException {
        view.setReadOnly(flag);
    }

    public static boolean canInstallPackages(PackageManager pm) {
        return pm.canRequestPackageInstalls();
    }

    @Override
    public IOConsumer andThen(Consumer consumer) {
        return d0_2.a(this, consumer);
    }

    // Tells whether the given path is hidden.
    @Override
    public Object apply_2(Object o) throws IOException {
        // Files.isHidden returns a primitive boolean, which is boxed to Boolean here. A non-Path
        // argument throws ClassCastException.
        return Files.isHidden((Path) o);
    }

    @Override
    public Function asFunction() {
        return d0_2.e(this);
    }

    @Override
    public IOFunction compose(Function function) {
        return d0_2.f(this, function);
    }

    @Override
    public IOConsumer andThen(IOConsumer consumer) {
        return d0_2.b(this, consumer);
    }

    // Reads the named attribute of the path.
    @Override
    public Object apply(Object o, Object o1, Object o2) throws IOException {
        // o2 must be a LinkOption array, and an empty one follows links. The name takes the form
        // view:name, with basic assumed when no view is given, for example "size" or
        // "posix:permissions".
        return Files.getAttribute((Path) o, (String) o1, (LinkOption[]) o2);
    }

    @Override
    public IOFunction compose(IOFunction function) {
        return d0_2.g(this, function);
    }

    @Override
    public IOFunction andThen(Function function) {
        return d0_2.c(this, function);
    }

    @Override
    public IOSupplier compose(Supplier supplier) {
        return d0_2.h(this, supplier);
    }

    @Override
    public IOFunction andThen_3(IOFunction function) {
        return d0_2.d(this, function);
    }

    @Override
    public IOSupplier compose(IOSupplier supplier) {
        return d0_2.i(this, supplier);
    }

    @Override
    public IOTriFunction andThen(IOFunction function) {
        return n1_2.a(this, function);
    }
}
