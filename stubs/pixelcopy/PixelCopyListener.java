// Stand-in for a renamed third-party pixel-copy callback (not served): called members only.
package pixelcopy;

public interface PixelCopyListener extends android.view.PixelCopy.OnPixelCopyFinishedListener {
}
