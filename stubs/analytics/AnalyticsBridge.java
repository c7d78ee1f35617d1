// Stand-in for renamed third-party internals (not served): called members only.
package analytics;

public class AnalyticsBridge {
    public Object pendingReceivers;
    public events.ReceiverRegistry receiver;
    public events.TimedEventLogger eventLogger;
}
