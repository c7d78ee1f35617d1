// Stand-in for renamed third-party internals (not served): called members only.
package transport;

public enum Priority {
    DEFAULT,VERY_LOW,HIGHEST;
}
