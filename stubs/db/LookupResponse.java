// Stand-in for renamed Firebase internals (not served): called members only.
package db;

public interface LookupResponse {
    Object readTime();

    int documentCount();

    Object document(int index);
}
