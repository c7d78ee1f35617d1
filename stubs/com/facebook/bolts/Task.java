// Stand-in for Facebook (not served): called members only.
package com.facebook.bolts;

public class Task {
    public static void f(java.util.concurrent.ScheduledFuture a, TaskCompletionSource b) {}
}
