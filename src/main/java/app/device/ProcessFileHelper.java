/*
 * Static single-call wrappers around audio focus, telephony, autofill, WebView, notification
 * channel and text sizing APIs, plus java.nio.file and process redirection calls, with no shared
 * state. As an IOTriFunction, an instance casts three untyped arguments to the types
 * Files.createSymbolicLink takes and creates the link.
 */
package app.device;

import android.app.NotificationChannel;
import android.media.AudioFocusRequest;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;
import android.view.autofill.AutofillManager;
import android.view.autofill.AutofillValue;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.nio.file.attribute.FileAttribute;

import org.apache.commons.io.function.IOTriFunction;

public final class ProcessFileHelper implements IOTriFunction {

    /**
     * The ordinal follows the enum's declaration order, so READ gives 0, WRITE gives 1 and APPEND
     * gives 2.
     */
    public static int getOpenOptionOrdinal(StandardOpenOption opt) {
        return opt.ordinal();
    }

    public static AudioFocusRequest.Builder createFocusBuilder(AudioFocusRequest request) {
        // Copies every setting of an existing request into a new builder, so a variant can be
        // built without touching the original.
        return new AudioFocusRequest.Builder(request);
    }

    public static ServiceState getServiceState(TelephonyManager tm) {
        // Can return null when the service state is unavailable.
        return tm.getServiceState();
    }

    public static Path buildPath(String[] segments) {
        // The result is relative and starts with ".". For example, {"cache","a.txt"} gives
        // ./cache/a.txt, which resolves against the working directory only when it is used. An
        // empty array yields just ".".
        return Paths.get(".", segments);
    }

    public static AutofillValue asAutofillValue(Object value) {
        return (AutofillValue) value;
    }

    public static void setAutoSizeTextType(int type, TextView tv) {
        // type is a TextView AUTO_SIZE_TEXT_TYPE constant. 0 (NONE) turns auto-sizing off, and 1
        // (UNIFORM) turns it on with the platform's default bounds.
        tv.setAutoSizeTextTypeWithDefaults(type);
    }

    public static WebChromeClient getWebChromeClient(WebView wv) {
        return wv.getWebChromeClient();
    }

    public static void setChannelName(NotificationChannel channel, String name) {
        channel.setName(name);
    }

    public static void commitAutofill(AutofillManager afm) {
        afm.commit();
    }

    public static void redirectOutputFile(ProcessBuilder pb, File file) {
        // Affects only processes that this builder starts after the call. Their standard output
        // then replaces the file's contents.
        pb.redirectOutput(file);
    }

    public static void walkFileTree(Path start, FileVisitor visitor) throws IOException {
        // Without options or a depth, the walk does not follow symbolic links and has no depth
        // limit.
        Files.walkFileTree(start, visitor);
    }

    public static boolean isDirectoryPath(Path path, LinkOption[] options) {
        // An empty options array follows symbolic links, while NOFOLLOW_LINKS makes a link to a
        // directory report false. An unreadable path gives false instead of throwing.
        return Files.isDirectory(path, options);
    }

    // Creates a symbolic link at the first path pointing to the second.
    @Override
    public Object apply(Object o, Object o1, Object o2) throws IOException {
        // o2 must be a FileAttribute array, empty when there are no attributes. The call fails
        // with FileAlreadyExistsException if the link path exists. The target need not exist.
        return Files.createSymbolicLink((Path) o, (Path) o1, (FileAttribute[]) o2);
    }
}
