/*
 * Runnable that holds four untyped objects and an integer id, and when run casts the objects to
 * the argument types of one of two static targets and calls it. Id 0 calls
 * BidMachineBannerAdapter.a. Any other id calls the web view client method that takes a WebView, a
 * request and a resource error.
 */
package ad.bridge.callbacks;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.webkit.WebResourceErrorCompat;

import com.ironsource.adapters.bidmachine.banner.BidMachineBannerAdapter;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.sdk.BannerSmashListener;

import io.bidmachine.banner.BannerView;
import io.flutter.plugins.webviewflutter.WebViewClientProxyApi;

public final class CallbackTask implements Runnable {
    public final int mCallbackId;
    public final Object mCallbackData0;
    public final Object mCallbackData1;
    public final Object mCallbackData2;
    public final Object mCallbackData3;

    public CallbackTask(Object data0, Object data1, Object data2, Object data3, int callbackId) {
        mCallbackId = callbackId;
        mCallbackData0 = data0;
        mCallbackData1 = data1;
        mCallbackData2 = data2;
        mCallbackData3 = data3;
    }

    @Override
    public final void run() {
        // The casts assume the constructor received the objects in the target's parameter order. A
        // mismatch throws ClassCastException when the task runs, not when it is built.
        switch (mCallbackId) {
            case 0: {
                BidMachineBannerAdapter.a((IronSourceBannerLayout) mCallbackData0, (BannerSmashListener) mCallbackData1, (BidMachineBannerAdapter) mCallbackData2, (BannerView) mCallbackData3);
                break;
            }
            // Every id other than 0, including negative ones, lands here, so ids are never
            // checked.
            default: {
                WebViewClientProxyApi.WebViewClientCompatImpl.x((WebViewClientProxyApi.WebViewClientCompatImpl) mCallbackData0, (WebView) mCallbackData1, (WebResourceRequest) mCallbackData2, (WebResourceErrorCompat) mCallbackData3);
                break;
            }
        }
    }
}
