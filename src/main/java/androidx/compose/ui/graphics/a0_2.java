/*
 * Adapts Files.copy between two paths to a three-argument IO function and adds static forwarders
 * for color, job, text layout, file system, animator and process calls; no state is shared between
 * methods.
 */
package androidx.compose.ui.graphics;

import android.animation.Animator;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.graphics.ColorSpace;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.bytedance.adsdk.yRC.WzO.BBG;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.CopyOption;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOTriFunction;

public final class a0_2 implements IOTriFunction {

    @Override
    public Object apply(Object obj, Object obj2, Object obj3) throws IOException {
        // The third argument must be a CopyOption array, possibly empty; the target path is
        // returned, and an existing target makes the copy fail unless a replace option is given.
        return Files.copy((java.nio.file.Path) obj, (java.nio.file.Path) obj2, (CopyOption[]) obj3);
    }

    public static float a(long j) {
        // Reads the red component of a packed long color as a float, in the range of that color's
        // own color space.
        return android.graphics.Color.red(j);
    }

    public static Intent b(JobWorkItem jobWorkItem) {
        return jobWorkItem.getIntent();
    }

    public static ColorSpace.Named c() {
        return ColorSpace.Named.SMPTE_C;
    }

    public static OutputStream d(java.nio.file.Path path, OpenOption[] openOptionArr) throws IOException {
        return Files.newOutputStream(path, openOptionArr);
    }

    public static String e(TextPaint textPaint) {
        return textPaint.getFontVariationSettings();
    }

    public static FileVisitResult f(Object obj) {
        // Unchecked cast: any other type throws ClassCastException.
        return (FileVisitResult) obj;
    }

    public static java.nio.file.Path g(java.nio.file.Path path, java.nio.file.Path path2) {
        return path.resolve(path2);
    }

    public static void h(Animator.AnimatorListener animatorListener, BBG bBG, boolean z) {
        animatorListener.onAnimationStart(bBG, z);
    }

    public static void i(StaticLayout.Builder builder, int i) {
        builder.setJustificationMode(i);
    }

    public static void j(java.nio.file.Path path, HashSet hashSet) throws IOException {
        Files.setPosixFilePermissions(path, hashSet);
    }

    public static boolean k(Process process, TimeUnit timeUnit) throws InterruptedException {
        // Waits at most 30 units of the given unit and returns false if the process is still
        // running when the wait ends.
        return process.waitFor(30, timeUnit);
    }
}
