// Stand-in for renamed third-party internals (not served): called members only.
package components;

public interface ServiceFactory {
    Object get();
}
