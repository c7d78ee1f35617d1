/*
 * A single Runnable type that, when run, casts its stored object to the type that goes with its
 * selector and performs one deferred action on it. The actions are static hooks of widget, Room
 * and ad classes, destroying a view or banner, firing a controller, performing a pending action,
 * reporting a rewarded-ad load timeout, or creating overlay tables in a SQLite schema. Both fields
 * are final, so every run of one instance performs the same action.
 */
package androidx.compose.material.ripple;

import android.database.sqlite.SQLiteDatabase;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.room.MultiInstanceInvalidationClient;

import actions.PendingAction;

import functions.Ad2;

import lorveno.LoadFailedInfo;

import app.bidding2.RewardedBidder;

import com.lormetix.adn.m.k;
import com.lormetix.adn.v.c;
import com.applovin.impl.communicator.CommunicatorMessageImpl;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.applovin.impl.s1;
import com.applovin.impl.sdk.network.b_2;
import com.applovin.impl.v1;
import com.applovin.impl.y3_2;
import com.inmobi.media.Ik;
import com.inmobi.media.la_2;
import com.inmobi.media.ro;
import com.ironsource.l9_2;
import com.ironsource.y2_2;
import com.pubmatic.sdk.common.OpenWrapSDKInitializer;
import com.pubmatic.sdk.common.OpenWrapSDKInitializerImpl;
import com.smaato.sdk.rewarded.view.RewardedAdDelegate;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.tp.adx.sdk.InnerBannerMgr;

import ads.core.LoadTimeoutError;

import guru.ads.fusion.engine.AdPlatform;
import guru.ads.fusion.engine.AdType;

import io.bidmachine.core.Utils;
import io.bidmachine.media3.ui.LegacyPlayerControlView;
import io.bidmachine.rendering.ad.fullscreen.FullScreenAd;

import storage.SchemaMigrator;

// Runs one of several callbacks on the given object, selected by b.
public final class a_2 implements Runnable {
    /**
     * Selector: 0 to 25 pick the explicit cases, and any other value, negatives included, reaches
     * the default branch that creates the overlay table.
     */
    public final int b;
    /**
     * Its runtime type must match the selector; a mismatch throws ClassCastException when run, not
     * at construction.
     */
    public final Object c;

    /**
     * Takes the target first and the selector second, the reverse of the order in which the fields
     * are declared.
     */
    public a_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final void run() {
        int i = this.b;
        Object obj = this.c;
        switch (i) {
            case 0:
                RippleHostView.a((RippleHostView) obj);
                return;
            case 1:
                ContentLoadingProgressBar.b((ContentLoadingProgressBar) obj);
                return;
            case 2:
                MultiInstanceInvalidationClient.a((MultiInstanceInvalidationClient) obj);
                return;
            case 3:
                com.applovin.impl.adview.a_2.m((com.applovin.impl.adview.a_2) obj);
                return;
            case 4:
                MessagingServiceImpl.d((CommunicatorMessageImpl) obj);
                return;
            case 5:
                s1.F((s1) obj);
                return;
            case 6:
                b_2.d((b_2) obj);
                return;
            case 7:
                v1.M((v1) obj);
                return;
            case 8:
                y3_2.u((y3_2) obj);
                return;
            case 9:
                l9_2.h((l9_2) obj);
                return;
            case 10:
                y2_2.O((y2_2) obj);
                return;
            case 11:
                // The object is cast to the listener type, not to the initializer class whose
                // static method runs.
                OpenWrapSDKInitializerImpl.c((OpenWrapSDKInitializer.Listener) obj);
                return;
            case 12:
                RewardedAdDelegate.n((RewardedAdDelegate) obj);
                return;
            case 13:
                ((RichMediaWebView) obj).destroy();
                return;
            case 14:
                InnerBannerMgr innerBannerMgr = (InnerBannerMgr) obj;
                // The banner field is cleared only after destroy succeeds, so a second run finds
                // null and does nothing; an exception from destroy is swallowed and leaves the
                // field set.
                try {
                    com.tp.adx.sdk.ui.b_2 banner = innerBannerMgr.i;
                    if (banner != null) {
                        banner.destroy();
                        innerBannerMgr.i = null;
                        return;
                    }
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 15:
                ((c.a_2) obj).b();
                return;
            case 16:
                // Here the target is a String, handed to the static helper.
                Utils.a((String) obj);
                return;
            case 17:
                ((LegacyPlayerControlView) obj).hide();
                return;
            case 18:
                FullScreenAd.o((FullScreenAd) obj);
                return;
            case 19:
                // Reaches the enclosing controller through the callback's outer reference and
                // executes it only while it is enabled; otherwise the run does nothing.
                control.Controller controller = ((control.Controller.Callback) obj).this$0;
                if (controller.isEnabled()) {
                    controller.execute();
                    return;
                }
                return;
            case 20:
                ((PendingAction) obj).perform(true);
                return;
            case 21:
                Ik.a((Ik) obj);
                return;
            case 22:
                la_2.b((la_2) obj);
                return;
            case 23:
                ro.a((ro) obj);
                return;
            case 24:
                ((k) obj).r();
                return;
            case 25:
                RewardedBidder rewardedBidder = (RewardedBidder) obj;
                // Destroys the bid's ad first, then reports a load failure built from that ad's
                // index, platform and unit id, the engine's ad type and a new timeout error, so
                // listeners see a timed-out load.
                Ad2 ad = rewardedBidder.ad;
                ad.destroy();
                AdType adType = rewardedBidder.engine.adType;
                LoadTimeoutError loadTimeoutError = new LoadTimeoutError();
                AdPlatform platform = ad.platform;
                String unitId = ad.unitId;
                int index = ad.index;
                rewardedBidder.onAdLoadFailed(new LoadFailedInfo(index, platform, adType, unitId, loadTimeoutError));
                return;
            default:
                // Creates the overlay table keyed by uid, collection path and document id, plus
                // indexes on uid with largest batch id and on uid with collection group; these
                // plain CREATE statements throw if the objects already exist, so this step must
                // run once per database.
                SQLiteDatabase db = ((SchemaMigrator) obj).db;
                db.execSQL("CREATE TABLE document_overlays (uid TEXT, collection_path TEXT, document_id TEXT, collection_group TEXT, largest_batch_id INTEGER, overlay_mutation BLOB, PRIMARY KEY (uid, collection_path, document_id))");
                db.execSQL("CREATE INDEX batch_id_overlay ON document_overlays (uid, largest_batch_id)");
                db.execSQL("CREATE INDEX collection_group_overlay ON document_overlays (uid, collection_group)");
                return;
        }
    }
}
