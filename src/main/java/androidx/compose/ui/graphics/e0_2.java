/*
 * Works as two IO functions in one object: the three-argument apply copies an input stream into a
 * file, and the four-argument apply creates a temporary file in a directory. andThen returns a
 * tri-function and andThen_2 a quad-function, each built by a helper from this object and the
 * given function. Static forwarders cover color spaces, attribute types, method handles, visit
 * results, paths, open options, notification badges, pixel copying and process error redirection.
 */
package androidx.compose.ui.graphics;

import android.app.NotificationChannel;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.Rect;
import android.os.Handler;
import android.view.PixelCopy;
import android.view.Window;

import java.io.IOException;
import java.io.InputStream;
import java.lang.invoke.MethodHandle;
import java.nio.file.CopyOption;
import java.nio.file.FileSystem;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileAttribute;
import java.nio.file.attribute.FileTime;
import java.nio.file.spi.FileSystemProvider;

import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOQuadFunction;
import org.apache.commons.io.function.IOTriFunction;
import org.apache.commons.io.function.n1_2;

public final class e0_2 implements IOTriFunction, IOQuadFunction {
    @Override
    public IOTriFunction andThen(IOFunction function) {
        return n1_2.a(this, function);
    }

    @Override
    public IOQuadFunction andThen_2(IOFunction function) {
        return org.apache.commons.io.function.p0_2.a(this, function);
    }

    @Override
    public Object apply(Object obj, Object obj2, Object obj3) throws IOException {
        // Returns the number of bytes copied and leaves the stream open; an existing file makes it
        // fail unless a replace option is passed.
        return Files.copy((InputStream) obj, (java.nio.file.Path) obj2, (CopyOption[]) obj3);
    }

    @Override
    public Object apply(Object obj, Object obj2, Object obj3, Object obj4) throws IOException {
        // Arguments are directory, prefix, suffix and attributes; a null suffix gives a name
        // ending in .tmp.
        return Files.createTempFile((java.nio.file.Path) obj, (String) obj2, (String) obj3, (FileAttribute[]) obj4);
    }

    public static ColorSpace a(long j) {
        return android.graphics.Color.colorSpace(j);
    }

    public static ColorSpace b(ColorSpace.Named named) {
        return ColorSpace.get(named);
    }

    public static Class c() {
        return BasicFileAttributes.class;
    }

    public static String d(FileTime fileTime) {
        return fileTime.toString();
    }

    public static MethodHandle e(MethodHandle methodHandle, Object obj) {
        // Fixes obj as the handle's leading argument, giving a handle with one fewer parameter;
        // obj must convert to that first parameter's type.
        return methodHandle.bindTo(obj);
    }

    public static FileVisitResult f() {
        return FileVisitResult.SKIP_SUBTREE;
    }

    public static java.nio.file.Path g(String str, String[] strArr) {
        return Paths.get(str, strArr);
    }

    public static java.nio.file.Path h(java.nio.file.Path path, LinkOption[] linkOptionArr) throws IOException {
        // Resolves to an absolute path, through symbolic links unless NOFOLLOW_LINKS is given, and
        // throws if the file does not exist.
        return path.toRealPath(linkOptionArr);
    }

    public static StandardOpenOption i() {
        return StandardOpenOption.TRUNCATE_EXISTING;
    }

    public static FileSystemProvider j(FileSystem fileSystem) {
        return fileSystem.provider();
    }

    public static void k(NotificationChannel notificationChannel) {
        notificationChannel.setShowBadge(false);
    }

    public static void l(Window window, Rect rect, Bitmap bitmap, com.vungle.ads.internal.util.a_2 listener, Handler handler) {
        // The listener gets the copy result on the handler's thread after the window region has
        // been copied into the bitmap.
        PixelCopy.request(window, rect, bitmap, listener, handler);
    }

    public static void m(ProcessBuilder processBuilder, ProcessBuilder.Redirect redirect) {
        processBuilder.redirectError(redirect);
    }

    public static boolean n(Object obj) {
        return obj instanceof java.nio.file.Path;
    }
}
