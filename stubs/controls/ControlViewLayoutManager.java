// Stand-in for renamed library internals (not served): called members only.
package controls;

public class ControlViewLayoutManager {
    public android.view.View minimalControls;
    public boolean isMinimalMode;
    public android.view.View timeBar;
    public android.view.View playerControlView;
    public int visibilityState;
    public java.util.List<android.view.View> controlViews;
    public static boolean shouldHideInMinimalMode(android.view.View p0) { return false; }
}
