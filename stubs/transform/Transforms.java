// Stand-in for renamed library internals (not served): called members only.
package transform;

public class Transforms {
    public interface Mapper {
        Object parse(android.util.JsonReader reader) throws java.io.IOException;
    }
}
