// Stand-in for renamed third-party internals (not served): called members only.
package events;

public class ConnectorEventLogger {
    public ConnectorEventLogger(connector.AnalyticsConnector a) {}
}
