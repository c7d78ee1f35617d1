// Stand-in for renamed third-party internals (not served): called members only.
package runtime;

public class TransportService {
    public static TransportService getInstance() { return null; }
    public Uploader getUploader() { return null; }
}
