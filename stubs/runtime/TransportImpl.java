// Stand-in for renamed third-party internals (not served): called members only.
package runtime;

public class TransportImpl {
    public TransportContext getTransportContext() { return null; }
}
