// Stand-in for renamed third-party internals (not served): called members only.
package runtime;

public class Uploader {
    public void upload(TransportContext a, int b) {}
}
