/*
 * A LogSafeRunnable pairing a state listener with an int state: onRun passes both to
 * StateListener.a, onThrows defers to LogSafeRunnableDefaults, and run hands this object to a_2.a
 * rather than calling onRun itself.
 */
package io.bidmachine;

import defaults.LogSafeRunnableDefaults;

import io.bidmachine.internal.utils.LogSafeRunnable;

public final class v0 implements LogSafeRunnable {

    public final InstallInfoProvider.Retriever.StateListener b;

    public final int c;

    public v0(final InstallInfoProvider.Retriever.StateListener stateListener, final int state) {
        this.b = stateListener;
        this.c = state;
    }

    @Override
    public final void onRun() {
        InstallInfoProvider.Retriever.StateListener.a(b, c);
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
