// Stand-in for a serialization library's descriptor internal under a re-homed name (not served): called members only.
package schema;

public class TypeDescriptor {
    public Object elements;
}
