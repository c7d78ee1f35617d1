// Stand-in for renamed third-party internals (not served): called members only.
package analytics;

public class AnalyticsListener {
    public events.ReceiverRegistry receiver;
    public events.TimedEventLogger eventLogger;
}
