/*
 * Bundles static single-call wrappers over Android color, notification channel, audio focus,
 * vibration, broadcast receiver, autofill, pixel copy, WebView and text sizing APIs, plus
 * java.nio.file and process calls. An instance acts as file operations through the commons-io
 * interfaces. The three-argument apply moves a path, and the one-argument apply_2 deletes one. The
 * composition overrides hand this instance, and any function they are given, to d0_2 or n1_2 and
 * return the result unchanged.
 */
package app.device;

import android.app.NotificationChannel;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Handler;
import android.os.VibrationEffect;
import android.view.PixelCopy;
import android.view.ViewStructure;
import android.view.Window;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillManager;
import android.webkit.WebSettings;
import android.widget.TextView;

import com.pubmatic.sdk.webrendering.mraid.POBVideoPlayerActivity;

import io.bidmachine.rendering.internal.screenshot.a_2$a;

import java.io.IOException;
import java.nio.channels.SeekableByteChannel;
import java.nio.file.CopyOption;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.nio.file.attribute.PosixFileAttributes;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import app.receivers.AppBroadcastReceiver;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.IOTriFunction;
import org.apache.commons.io.function.d0_2;
import org.apache.commons.io.function.n1_2;

public final class RuntimeApiHelper implements IOTriFunction, IOFunction {

    public static int getArgb(Color color) {
        // Converts the color into sRGB when needed and packs it as 0xAARRGGBB, with alpha in the
        // top byte.
        return color.toArgb();
    }

    public static NotificationChannel createAvailabilityChannel(String name) {
        // Importance 4 is NotificationManager.IMPORTANCE_HIGH. The object is not registered until
        // it is passed to NotificationManager.createNotificationChannel.
        return new NotificationChannel("com.google.android.gms.availability", name, 4);
    }

    public static AudioFocusRequest.Builder setFocusChangeListener(AudioFocusRequest.Builder builder, AudioManager.OnAudioFocusChangeListener listener, Handler handler) {
        // The listener runs on the handler's thread. The same builder comes back for chaining.
        return builder.setOnAudioFocusChangeListener(listener, handler);
    }

    public static VibrationEffect createWaveformEffect(long[] timings, int repeat) {
        // timings alternate off and on durations in milliseconds, starting with off. repeat is the
        // index to loop from, or -1 to play once. For example, {0,200,100,200} with -1 buzzes
        // twice for 200 ms each.
        return VibrationEffect.createWaveform(timings, repeat);
    }

    public static Class getPosixAttributesClass() {
        // Suits readAttributes calls such as FilePlatformBridge.readFileAttributes, because
        // PosixFileAttributes extends BasicFileAttributes.
        return PosixFileAttributes.class;
    }

    public static void registerReceiverWithFlags(Context context, AppBroadcastReceiver receiver, IntentFilter filter, int flags) {
        // flags carries Context receiver flags such as RECEIVER_EXPORTED (2) or
        // RECEIVER_NOT_EXPORTED (4).
        context.registerReceiver(receiver, filter, flags);
    }

    public static void setAutofillIdWithFlags(ViewStructure structure, AutofillId id, int flags) {
        structure.setAutofillId(id, flags);
    }

    public static void requestPixelCopy(Window window, Rect rect, Bitmap bitmap, a_2$a listener, Handler handler) {
        // Copies the given rectangle of the window into bitmap, scaled to the bitmap's size. The
        // result code reaches the listener on the handler's thread.
        PixelCopy.request(window, rect, bitmap, listener, handler);
    }

    public static void cancelAutofill(AutofillManager afm) {
        afm.cancel();
    }

    public static void setSafeBrowsing(WebSettings settings, boolean enabled) {
        settings.setSafeBrowsingEnabled(enabled);
    }

    public static SeekableByteChannel openByteChannel(Path path, OpenOption[] options) throws IOException {
        // An empty options array opens the channel for reading. The caller owns the channel and
        // must close it.
        return Files.newByteChannel(path, options);
    }

    public static void setAutoSizeUniformDefaults(TextView tv) {
        // Fixed bounds of 12 to 400 in steps of 1. Unit 0 is TypedValue.COMPLEX_UNIT_PX, so these
        // are raw pixels, unlike the dp used by DeviceSettingsHelper.setAutoSizeUniform.
        tv.setAutoSizeTextTypeUniformWithConfiguration(12, 400, 1, 0);
    }

    public static void registerBroadcast(POBVideoPlayerActivity activity, POBVideoPlayerActivity.POBVideoPlayerBroadcast receiver, IntentFilter filter) {
        // The flag 4 is Context.RECEIVER_NOT_EXPORTED, so only broadcasts from this app or the
        // system reach the receiver.
        activity.registerReceiver(receiver, filter, 4);
    }

    public static DirectoryStream openDirectoryStream(Path path) throws IOException {
        // The stream holds an open directory handle and can be iterated only once. It must be
        // closed, for example with try-with-resources.
        return Files.newDirectoryStream(path);
    }

    public static boolean isHdrScreen(Configuration config) {
        return config.isScreenHdr();
    }

    public static boolean waitForProcess(Process process, long timeout, TimeUnit unit) throws InterruptedException {
        // Returns false if the timeout passes before the process exits, and the process keeps
        // running. A timeout of 0 only checks whether it has already exited.
        return process.waitFor(timeout, unit);
    }

    public static StandardOpenOption[] getOpenOptions() {
        // values() builds a new array on each call, so changing the result does not affect other
        // callers.
        return StandardOpenOption.values();
    }

    public static StandardCopyOption getCopyAttributesOption() {
        return StandardCopyOption.COPY_ATTRIBUTES;
    }

    public static void doNothing() {}

    @Override
    public IOConsumer andThen(Consumer consumer) {
        return d0_2.a(this, consumer);
    }

    // Deletes the given path if it exists.
    @Override
    public Object apply_2(Object o) throws IOException {
        // The Boolean is true when something was deleted and false when nothing existed. A
        // non-empty directory throws DirectoryNotEmptyException.
        return Files.deleteIfExists((Path) o);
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

    // Moves the first path to the second with the given copy options.
    @Override
    public Object apply(Object o, Object o1, Object o2) throws IOException {
        // Unless o2 contains REPLACE_EXISTING, an existing target makes the move throw
        // FileAlreadyExistsException. ATOMIC_MOVE asks for a single atomic rename. The target path
        // is returned.
        return Files.move((Path) o, (Path) o1, (CopyOption[]) o2);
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
