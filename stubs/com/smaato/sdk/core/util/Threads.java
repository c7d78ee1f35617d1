// Stand-in for Smaato SDK internals (not served): called members only.
package com.smaato.sdk.core.util;

public class Threads {
    public static void a(Runnable a, java.util.concurrent.atomic.AtomicBoolean b) {}
}
