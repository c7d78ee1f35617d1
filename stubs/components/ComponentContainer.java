// Stand-in for renamed library internals (not served): called members only.
package components;

public interface ComponentContainer {
}
