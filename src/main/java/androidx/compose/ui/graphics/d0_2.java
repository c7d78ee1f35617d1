/*
 * Wraps reading a symbolic link's target as an IO function and adds static forwarders for
 * notification channels, job work items, colors, typefaces, file stores, permissions and stream
 * copies.
 */
package androidx.compose.ui.graphics;

import android.app.NotificationChannel;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.graphics.ColorSpace;
import android.graphics.Typeface;

import java.io.FileDescriptor;
import java.io.IOException;
import java.nio.file.CopyOption;
import java.nio.file.FileStore;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermission;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSupplier;
import org.apache.tika.io.BoundedInputStream;

public final class d0_2 implements IOFunction {



    @Override
    public Object apply(Object obj) throws IOException {
        // Throws NotLinkException, an IOException, when the path is not a symbolic link; the
        // returned target may be relative.
        return Files.readSymbolicLink((java.nio.file.Path) obj);
    }







    public static NotificationChannel a(int i, String str, String str2) {
        // Reorders the arguments: importance comes first here but last in the NotificationChannel
        // constructor.
        return new NotificationChannel(str, str2, i);
    }

    public static JobWorkItem b(Intent intent) {
        return new JobWorkItem(intent);
    }

    public static android.graphics.Color c(long j) {
        return android.graphics.Color.valueOf(j);
    }

    public static ColorSpace.Named d() {
        return ColorSpace.Named.BT2020;
    }

    public static Typeface.Builder e(FileDescriptor fileDescriptor) {
        return new Typeface.Builder(fileDescriptor);
    }

    public static FileStore f(java.nio.file.Path path) throws IOException {
        return Files.getFileStore(path);
    }

    public static java.nio.file.Path g(java.nio.file.Path path) throws IOException {
        return Files.readSymbolicLink(path);
    }

    public static PosixFilePermission h() {
        return PosixFilePermission.OWNER_WRITE;
    }

    public static void i(BoundedInputStream boundedInputStream, java.nio.file.Path path, CopyOption[] copyOptionArr) throws IOException {
        // Copies the bounded stream into the file and leaves the stream open; an existing file
        // makes the copy fail unless a replace option is passed.
        Files.copy(boundedInputStream, path, copyOptionArr);
    }
}
