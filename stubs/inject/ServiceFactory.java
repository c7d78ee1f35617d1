// Stand-in for renamed third-party internals (not served): called members only.
package inject;

public interface ServiceFactory {
    Object get();
}
