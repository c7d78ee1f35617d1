/*
 * Holds one Runnable in a final field fixed at construction.
 */
package galnerio;

public final class RunnableHolder {
    public final Runnable task;

    public RunnableHolder(Runnable runnable) {
        this.task = runnable;
    }
}
