// Stand-in for an ad-SDK internal (not served): called members only.
package resource;

public class ResourceCloser {
    public void close() {}
}
