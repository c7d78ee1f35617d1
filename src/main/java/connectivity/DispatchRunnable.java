/*
 * A single Runnable that performs one of many unrelated deferred actions on a stored target
 * object, chosen by kind when constructed. Kind 0 pushes the active network's connection labels to
 * a ConnectivityStreamHandler's event sink. Kinds 1 through 19 each cast the target to one
 * expected type and call one method on it. Any other kind runs a SQL statement on a
 * SchemaBuilder's database. The target's real type must match the kind, or run fails with
 * ClassCastException.
 */
package connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.lifecycle.ComputableLiveData;
import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.room.QueryInterceptorStatement;

import garlerix.MockInterstitialAd;

import com.lormetix.adn.k.M;
import com.amazon.aps.ads.activity.ApsInterstitialActivity;
import com.amazon.device.ads.DTBAdMRAIDBannerController;
import com.applovin.impl.z0;
import com.appsflyer.AFLogger;
import com.appsflyer.internal.AFd1ySDK;
import com.inmobi.media.l1;
import com.ironsource.adapters.ogury.banner.OguryBannerAdapter;
import com.ogury.ad.internal.d1;
import com.smaato.sdk.core.locationaware.LocationAwareLgpdImpl;
import com.smaato.sdk.core.mvvm.view.ViewVisibilityObserver;

import io.bidmachine.media3.exoplayer.offline.DownloadHelper;
import io.flutter.plugin.common.EventChannel;

import kotlin.jvm.functions.Function1;

import net.pubnative.lite.sdk.vpaid.utils.FileUtils;

import storage.SchemaBuilder;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * The constructor takes the target first and the kind second, unlike the field order.
     */
    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Java matches cases by value, so this default, though written first, runs only for
            // kinds outside 0 to 19; for example kind 20 or -1 creates the collection_parents
            // table with a composite primary key on collection_id and parent.
            default: {
                SchemaBuilder schemaBuilder = (SchemaBuilder) this.target;
                // The statement has no IF NOT EXISTS, so it fails when the table already exists in
                // this database.
                schemaBuilder.db.execSQL("CREATE TABLE collection_parents (collection_id TEXT, parent TEXT, PRIMARY KEY(collection_id, parent))");
                return;
            }
            case 19: {
                l1.b((l1) this.target);
                return;
            }
            case 18: {
                M.c task = (M.c) this.target;
                task.a();
                return;
            }
            case 17: {
                FileUtils.a((Context) this.target);
                return;
            }
            case 16: {
                io.bidmachine.rendering.internal.view.f.c((io.bidmachine.rendering.internal.view.f) this.target);
                return;
            }
            case 15: {
                io.bidmachine.rendering.internal.animation.a_2.b((io.bidmachine.rendering.internal.animation.a_2) this.target);
                return;
            }
            case 14: {
                DownloadHelper.e((DownloadHelper) this.target);
                return;
            }
            case 13: {
                d1.a((d1) this.target);
                return;
            }
            case 12: {
                OguryBannerAdapter.a((OguryBannerAdapter) this.target);
                return;
            }
            case 11: {
                ViewVisibilityObserver.b((ViewVisibilityObserver) this.target);
                return;
            }
            case 10: {
                LocationAwareLgpdImpl locationAwareLgpdImpl = (LocationAwareLgpdImpl) this.target;
                // Runs the consent country check synchronously on the calling thread.
                locationAwareLgpdImpl.checkConsentCountry();
                return;
            }
            case 9: {
                AFd1ySDK.c((AFd1ySDK) this.target);
                return;
            }
            case 8: {
                AFLogger.b((Function1) this.target);
                return;
            }
            case 7: {
                z0.d((z0) this.target);
                return;
            }
            case 6: {
                DTBAdMRAIDBannerController.j((DTBAdMRAIDBannerController) this.target);
                return;
            }
            case 5: {
                ApsInterstitialActivity.b((ApsInterstitialActivity) this.target);
                return;
            }
            case 4: {
                MockInterstitialAd interstitialAd = (MockInterstitialAd) this.target;
                // The event is built first and then passed to the ad's own notifyListener.
                interstitialAd.notifyListener(interstitialAd.buildAdEvent());
                return;
            }
            case 3: {
                QueryInterceptorStatement queryInterceptorStatement = (QueryInterceptorStatement) this.target;
                QueryInterceptorStatement.a(queryInterceptorStatement);
                return;
            }
            case 2: {
                DashMediaSource dashMediaSource = (DashMediaSource) this.target;
                DashMediaSource.b(dashMediaSource);
                return;
            }
            case 1: {
                ComputableLiveData computableLiveData = (ComputableLiveData) this.target;
                // Runs the live data's invalidation runnable on whatever thread executes this
                // task.
                computableLiveData.invalidationRunnable.run();
                return;
            }
            // Case 0 has no body and leaves the switch, falling to the connectivity code below;
            // every other case returns first.
            case 0:
        }
        // Target must be a ConnectivityStreamHandler whose eventSink is set; each run reads the
        // active network anew and sends one list of labels, such as ["none"] when capabilities are
        // null.
        ConnectivityStreamHandler connectivityStreamHandler = (ConnectivityStreamHandler) this.target;
        EventChannel.EventSink eventSink = connectivityStreamHandler.eventSink;
        ConnectivityHelper connectivityHelper = connectivityStreamHandler.helper;
        ConnectivityManager connectivityManager = connectivityHelper.connectivityManager;
        Network network = connectivityManager.getActiveNetwork();
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
        eventSink.success(ConnectivityHelper.getConnectionTypes(networkCapabilities));
    }
}
