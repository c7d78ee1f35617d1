// Stand-in for renamed library internals (not served): called members only.
package textfield;

public class DropdownDelegate {
    public android.widget.AutoCompleteTextView autoCompleteTextView;
    public android.view.View iconView;
}
