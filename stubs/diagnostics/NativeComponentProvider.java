// Stand-in for renamed third-party internals (not served): called members only.
package diagnostics;

public class NativeComponentProvider {
    public java.util.concurrent.atomic.AtomicReference<NativeComponent> component;
}
