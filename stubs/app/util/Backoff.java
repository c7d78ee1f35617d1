// Stand-in for renamed third-party internals (not served): called members only.
package app.util;

public class Backoff {
    public long lastAttemptTime;
}
