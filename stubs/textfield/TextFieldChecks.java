// Stand-in for renamed library internals (not served): called members only.
package textfield;

public class TextFieldChecks {
    public static boolean isEditable(android.widget.EditText p0) { return false; }
}
