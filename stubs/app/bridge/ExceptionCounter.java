// Stand-in for renamed third-party internals (not served): called members only.
package app.bridge;

public class ExceptionCounter {
    public java.util.concurrent.atomic.AtomicInteger recordedExceptions;
    public java.util.concurrent.atomic.AtomicInteger droppedExceptions;
}
