/*
 * Runs one of two actions on a target, chosen by kind, which is fixed at construction.
 */
package ads;

import io.flutter.plugin.common.MethodChannel;

import adloaders.BannerLoader;

public final class ResultRunnable implements Runnable {

    public final Object target;
    public final int kind;

    public ResultRunnable( Object target,int kind) {
        this.kind= kind;
        this.target = target;
    }

    public final void run() {
        // Kind 0 expects a BannerLoader and starts its load with a null listener. Any other kind
        // expects a MethodChannel.Result and reports success with null. A target of the wrong type
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((BannerLoader) this.target).loadAd(null);
                return;
            default:
                ((MethodChannel.Result) this.target).success(null);
                return;
        }
    }
}
