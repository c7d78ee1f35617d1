package androidx.compose.ui.graphics;

import android.app.job.JobParameters;
import android.app.job.JobWorkItem;
import android.graphics.ColorSpace;
import android.widget.VideoView;

import java.io.IOException;
import java.nio.file.FileSystem;
import java.nio.file.Files;
import java.nio.file.attribute.FileTime;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSupplier;

/**
 * One-argument IO function that opens a path as a buffered reader. All composition methods
 * delegate to shared helpers.
 */
public final class b0_2 implements IOFunction {
    @Override
    public IOFunction andThen_3(IOFunction function) {
        return org.apache.commons.io.function.d0_2.d(this, function);
    }

    @Override
    public IOFunction andThen(Function function) {
        return org.apache.commons.io.function.d0_2.c(this, function);
    }

    @Override
    public IOConsumer andThen(Consumer consumer) {
        return org.apache.commons.io.function.d0_2.a(this, consumer);
    }

    @Override
    public Object apply_2(Object obj) throws IOException {
        // Decodes as UTF-8, the default of this Files overload. The caller owns the reader and
        // must close it.
        return Files.newBufferedReader((java.nio.file.Path) obj);
    }

    @Override
    public IOFunction compose(IOFunction function) {
        return org.apache.commons.io.function.d0_2.g(this, function);
    }

    @Override
    public IOConsumer andThen(IOConsumer iOConsumer) {
        return org.apache.commons.io.function.d0_2.b(this, iOConsumer);
    }

    @Override
    public Function asFunction() {
        return org.apache.commons.io.function.d0_2.e(this);
    }

    @Override
    public IOSupplier compose(IOSupplier iOSupplier) {
        return org.apache.commons.io.function.d0_2.i(this, iOSupplier);
    }

    @Override
    public IOFunction compose(Function function) {
        return org.apache.commons.io.function.d0_2.f(this, function);
    }

    @Override
    public IOSupplier compose(Supplier supplier) {
        return org.apache.commons.io.function.d0_2.h(this, supplier);
    }

    public static long a(int i) {
        // Packs a 32-bit ARGB int, taken as sRGB, into the long color form.
        return android.graphics.Color.pack(i);
    }

    public static ColorSpace.Named b() {
        return ColorSpace.Named.ACESCG;
    }

    public static String c(FileSystem fileSystem) {
        return fileSystem.getSeparator();
    }

    public static void d(JobParameters jobParameters, JobWorkItem jobWorkItem) {
        // Marks one dequeued work item as finished. Call it once for each item taken from the job.
        jobParameters.completeWork(jobWorkItem);
    }

    public static void e(VideoView videoView, int i) {
        videoView.setAudioFocusRequest(i);
    }

    /**
     * Changes only the modification time. A path that does not exist throws IOException.
     */
    public static void f(java.nio.file.Path path, FileTime fileTime) throws IOException {
        Files.setLastModifiedTime(path, fileTime);
    }
}
