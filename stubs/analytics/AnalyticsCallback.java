// Stand-in for renamed third-party internals (not served): called members only.
package analytics;

public interface AnalyticsCallback {
    public static class EventTime {
    }
}
