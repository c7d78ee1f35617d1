/*
 * Stateless static helpers for notification channels, job constraints, color components, canvas
 * clipping, depth-bounded file walks and decoding one fixed Base64 constant.
 */
package app.files;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;

import java.io.IOException;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.Set;

public final class AppSupportUtils {

    public static NotificationChannel createChannel(String id, String name) {
        // Uses default importance (3). Creating the object does not register the channel with the
        // system.
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void setStorageNotLowRequired(JobInfo.Builder builder) {
        // A job built with this waits until the device is not low on storage.
        builder.setRequiresStorageNotLow(true);
    }

    public static float getAlphaComponent(Color color) {
        // For a three-component model such as sRGB, index 3 is alpha in the range 0 to 1. In a
        // four-component model such as CMYK, index 3 is a color component instead.
        return color.getComponent(3);
    }

    public static void clipOutRect(Canvas canvas, RectF rect) {
        // Removes the rectangle from the current clip, so later drawing skips that area until the
        // canvas state is restored.
        canvas.clipOutRect(rect);
    }

    public static void walkFileTreeWithOptions(Path start, Set options, int maxDepth, FileVisitor visitor) throws IOException {
        // A maxDepth of 0 visits only start, and Integer.MAX_VALUE means no limit. options holds
        // FileVisitOption values, for example FOLLOW_LINKS.
        Files.walkFileTree(start, options, maxDepth, visitor);
    }

    public static byte[] decodeBase64Payload(Base64.Decoder decoder) {
        // Each call decodes again and returns a new array. The decoder throws
        // IllegalArgumentException if the text is invalid in its scheme.
        return decoder.decode("eyJwcmltYXJ5S2V5SWQiOjMzMTUxOTk4MTksImtleSI6W3sia2V5RGF0YSI6eyJ0eXBlVXJsIjoidHlwZS5nb29nbGVhcGlzLmNvbS9nb29nbGUuY3J5cHRvLnRpbmsuRWNkc2FQdWJsaWNLZXkiLCJ2YWx1ZSI6IkVnWUlBeEFDR0FFYUlRQVNoRGZwOUM5QjcrMU1nMmJQbHJ5WExPOHVScDd6YWZJMldSYURmR1ZqVmlJaEFJNFZzTmVrcCs0bVY0d2toZlhVb3pQZWs5TjgxcUdIK2plNnhjOFpoQkhQIiwia2V5TWF0ZXJpYWxUeXBlIjoiQVNZTU1FVFJJQ19QVUJMSUMifSwic3RhdHVzIjoiRU5BQkxFRCIsImtleUlkIjozMzE1MTk5ODE5LCJvdXRwdXRQcmVmaXhUeXBlIjoiVElOSyJ9XX0=");
    }
}
