// Stand-in for renamed third-party internals (not served): called members only.
package handlers;

public interface ResultHandler {
    void invoke(Object a);
}
