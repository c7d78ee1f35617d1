/*
 * A LogSafeRunnable over one Android Context: onRun passes it to InstallInfoProvider.a, onThrows
 * defers to LogSafeRunnableDefaults, and run hands this object to a_2.a instead of calling onRun
 * directly.
 */
package io.bidmachine;

import android.content.Context;

import defaults.LogSafeRunnableDefaults;

import io.bidmachine.internal.utils.LogSafeRunnable;

public final class u0 implements LogSafeRunnable {

    public final Context b;

    public u0(final Context context) {
        this.b = context;
    }

    @Override
    public final void onRun() {
        InstallInfoProvider.a(b);
    }

    @Override
    public final void onThrows(final Throwable th) throws Throwable {
        LogSafeRunnableDefaults.onThrows(this, th);
    }

    @Override
    public final void run() {
        io.bidmachine.utils.a_2.a(this);
    }

}
