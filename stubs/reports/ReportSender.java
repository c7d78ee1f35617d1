// Stand-in for renamed third-party internals (not served): called members only.
package reports;

public class ReportSender {
    public Object transport;
}
