/*
 * Keeps two copies of one value, one for the uiWorker looper and one for the bgWorker looper, and
 * reports changes to the ui copy through a ChangeListener. get returns value on the ui looper and
 * pendingValue on the worker looper, failing a state check on any other thread. set and
 * transformPending change pendingValue and post a runnable to the ui looper. update runs on the ui
 * looper, counts one outstanding update, posts work to the worker and commits at once;
 * finishUpdate and commitIfIdle commit only when no update is outstanding.
 */
package com.lormetix.adn.state;

import android.os.Looper;

import bridge.AdEventInfo;
import ads.pangle.DispatchRunnable;
import ads.pangle.ResultDispatchRunnable;
import transform.ExtractorHook;

public final class ThreadConfinedValue
{
    public final MessageLoop bgWorker;
    public final MessageLoop uiWorker;
    public Object value;
    public Object pendingValue;
    /**
     * Incremented by update and decremented by finishUpdate.
     */
    public int pendingUpdates;
    public final ChangeListener listener;

    public interface ChangeListener
    {
        void onChanged(final Object oldValue, final Object newValue);
    }

    public ThreadConfinedValue(final Object value, final Looper workerLooper, final Looper uiLooper, final HandlerFactory handlerFactory, final ChangeListener listener) {
        super();
        this.bgWorker = handlerFactory.createHandler(workerLooper, null);
        this.uiWorker = handlerFactory.createHandler(uiLooper, null);
        this.value = value;
        this.pendingValue = value;
        this.listener = listener;
    }

    public Object get() {
        final Looper looper = Looper.myLooper();
        if (looper == this.uiWorker.getLooper()) {
            return this.value;
        }
        ThreadChecks.checkState(looper == this.bgWorker.getLooper());
        return this.pendingValue;
    }

    public final void finishUpdate(final Object o) {
        --this.pendingUpdates;
        if (this.pendingUpdates == 0) {
            this.commit(o);
        }
    }

    public void set(final Object o) {
        this.pendingValue = o;
        this.postToUi(new ResultDispatchRunnable(17, this, o));
    }

    public final void commit(final Object value) {
        final Object previous = this.value;
        this.value = value;
        // previous must be non-null; the listener fires only when the new value differs by equals,
        // so committing an equal value is silent.
        if (!previous.equals(value)) {
            this.listener.onChanged(previous, value);
        }
    }

    public final void postToUi(final Runnable runnable) {
        // Posting is skipped once the looper's thread has ended, so work sent after that is
        // dropped without error.
        if (!this.uiWorker.getLooper().getThread().isAlive()) {
            return;
        }
        this.uiWorker.post(runnable);
    }

    public void update(final ExtractorHook hook, final ExtractorHook workerHook) {
        ThreadChecks.checkState(Looper.myLooper() == this.uiWorker.getLooper());
        ++this.pendingUpdates;
        this.postToWorker(new AdEventInfo(8, this, workerHook));
        this.commit(hook.apply(this.value));
    }

    public final void transformPending(final ExtractorHook extractorHook) {
        this.postToUi(new DispatchRunnable(14, this, this.pendingValue = extractorHook.apply(this.pendingValue)));
    }

    public final void commitIfIdle(final Object o) {
        if (this.pendingUpdates == 0) {
            this.commit(o);
        }
    }

    public void postToWorker(final Runnable runnable) {
        if (!this.bgWorker.getLooper().getThread().isAlive()) {
            return;
        }
        this.bgWorker.post(runnable);
    }
}
