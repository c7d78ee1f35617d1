// Stand-in for renamed third-party internals (not served): called members only.
package rpc;

public class Metadata {
    public int size;
    public byte[] name(int i) { return null; }
    public <T> T get(AsciiKey<T> key) { return null; }
    public static AsciiMarshaller<String> ASCII_STRING_MARSHALLER;
    public static class AsciiKey<T> {
        public AsciiKey(String name, AsciiMarshaller<T> marshaller) {}
    }
    public interface AsciiMarshaller<T> {
    }
}
