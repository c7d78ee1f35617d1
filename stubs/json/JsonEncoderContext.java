// Stand-in for renamed transport-library internals (not served): called members only.
package json;

public class JsonEncoderContext {
    public java.io.Writer writer;
    public JsonEncoderContext(java.io.Writer p0, java.util.Map p1, java.util.Map p2, Object p3, boolean p4) { writer = p0; }
    public JsonEncoderContext encode(Object p0) { return this; }
    public void finish() {}
}
