// Stand-in for a serialization library's descriptor helpers under a re-homed name (not served): called members only.
package descriptors;

import schema.TypeDescriptor;

public class DescriptorFunctions {
    public static Object compute(TypeDescriptor descriptor, Object elements) { return null; }
}
