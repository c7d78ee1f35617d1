/*
 * Supplies empty static bodies for the six lifecycle callbacks, create through destroy. Each takes
 * the observer and the lifecycle that fired, and calling any of them does nothing.
 */
package com.smaato.sdk.core.lifecycle;

/**
 * Default no-op implementations of the lifecycle observer callbacks.
 */
public final class LifecycleObservers {
    public static void onCreate(Lifecycle.Observer observer, Lifecycle lifecycle) {}

    public static void onStart(Lifecycle.Observer observer, Lifecycle lifecycle) {}

    public static void onResume(Lifecycle.Observer observer, Lifecycle lifecycle) {}

    public static void onPause(Lifecycle.Observer observer, Lifecycle lifecycle) {}

    public static void onStop(Lifecycle.Observer observer, Lifecycle lifecycle) {}

    public static void onDestroy(Lifecycle.Observer observer, Lifecycle lifecycle) {}
}
