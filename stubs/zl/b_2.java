// Stand-in for kotlinx.serialization's Json under its R8 name (not on the class path), named by ServiceFactory.
package zl;

public class b_2 {
}
