// Stand-in for renamed third-party internals (not served): called members only.
package runtime;

public class TransportContext {
    public TransportContext withPriority(transport.Priority a) { return null; }
}
