// Stand-in for a renamed third-party view (not served): called members only.
package widget;

public class CustomView extends android.view.View {
    public CustomView(android.content.Context a) { super(a); }
}
