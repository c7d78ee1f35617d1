// Stand-in for renamed third-party internals (not served): called members only.
package events;

public class TimedEventLogger {
    public TimedEventLogger(ConnectorEventLogger a, java.util.concurrent.TimeUnit b) {}
}
