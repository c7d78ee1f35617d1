// Stand-in for renamed third-party internals (not served): called members only.
package model;

public class RepositoryEntry {
    public static final java.util.Comparator<RepositoryEntry> COMPARATOR = (a, b) -> 0;
}
