/*
 * Wraps opening a buffered reader on a path as an IO function and adds static forwarders for color
 * packing, color space names, path separators, job completion, video audio focus and file
 * modification time.
 */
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

public final class b0_2 implements IOFunction {



    @Override
    public Object apply(Object obj) throws IOException {
        // The reader decodes UTF-8; malformed input shows up as an IOException during reads, not
        // here.
        return Files.newBufferedReader((java.nio.file.Path) obj);
    }







    public static long a(int i) {
        // Converts a 32-bit ARGB int into the sRGB long color encoding.
        return android.graphics.Color.pack(i);
    }

    public static ColorSpace.Named b() {
        return ColorSpace.Named.ACESCG;
    }

    public static String c(FileSystem fileSystem) {
        return fileSystem.getSeparator();
    }

    public static void d(JobParameters jobParameters, JobWorkItem jobWorkItem) {
        jobParameters.completeWork(jobWorkItem);
    }

    public static void e(VideoView videoView, int i) {
        videoView.setAudioFocusRequest(i);
    }

    public static void f(java.nio.file.Path path, FileTime fileTime) throws IOException {
        Files.setLastModifiedTime(path, fileTime);
    }
}
