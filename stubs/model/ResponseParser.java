// Stand-in for renamed transport-library internals (not served): called members only.
package model;

public class ResponseParser {
    public long waitMillis;
    public static ResponseParser parse(java.io.Reader p0) { return new ResponseParser(); }
}
