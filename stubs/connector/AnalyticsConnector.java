// Stand-in for renamed third-party internals (not served): called members only.
package connector;

public interface AnalyticsConnector {
    Object registerListener(String origin, analytics.AnalyticsListener listener);
}
