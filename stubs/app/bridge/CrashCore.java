// Stand-in for renamed third-party internals (not served): called members only.
package app.bridge;

public class CrashCore {
    public CrashController controller;
    public ExceptionCounter onDemandCounter;
}
