/*
 * Runs a deferred action on one object chosen by an opcode. The constructor stores the object and
 * the opcode, and run() casts the object and performs the matching step. Most branches forward to
 * a single call. A few work inline: dismissing and dropping a dialog, restarting a stream out of
 * backoff, setting a flag, and running an index backfill pass. The backfill branch, reached by
 * opcode 21 and any other unmatched value, enqueues a new instance of this class with opcode 21
 * after a delay, so each pass schedules the next one.
 */
package androidx.room;

import backfill.BackfillTask;

import util.Preconditions;

import com.amazon.device.ads.DTBAdMRAIDBannerController;
import com.amazon.device.ads.DtbOmSdkSessionManager;
import com.applovin.impl.r1_2;
import com.applovin.impl.y3_2;
import com.facebook.internal.FetchedAppSettingsManager;
import com.google.android.exoplayer2.source.k;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.search.SearchView;
import com.ironsource.adapters.verve.banner.VerveBannerAdapter;
import com.ironsource.i6;
import com.ironsource.sd_2;
import com.smaato.sdk.core.dnsbasedresource.ExpirationBasedDnsResourceCache;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;

import io.bidmachine.ads.networks.gam_dynamic.InternalAd;
import io.flutter.plugins.firebase.dynamiclinks.FlutterFirebaseDynamicLinksPlugin;

import java.util.Objects;

import local.IndexBackfiller;

import garlerix.MockInterstitialDialog;
import garlerix.MockRewardedAd;

import state.RemoteState;

import logging.Logger;

import scheduling.TaskQueue;

public final class IndexedRunnable implements Runnable {
    public final int opcode;
    public final Object target;

    public IndexedRunnable(Object obj, int i) {
        this.opcode = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.opcode) {
            case 0:
                AutoCloser.a((AutoCloser) this.target);
                break;
            case 1:
                MockRewardedAd mockRewardedAd = (MockRewardedAd) this.target;
                MockInterstitialDialog mockInterstitialDialog = mockRewardedAd.dialog;
                // The dialog is dismissed only when present, but the reference is cleared in every
                // case. A second run therefore sees null and skips dismiss().
                if (mockInterstitialDialog != null) {
                    mockInterstitialDialog.dismiss();
                }
                mockRewardedAd.dialog = null;
                break;
            case 2:
                DTBAdMRAIDBannerController.q((DTBAdMRAIDBannerController) this.target);
                break;
            case 3:
                DtbOmSdkSessionManager.e((DtbOmSdkSessionManager) this.target);
                break;
            case 4:
                com.applovin.impl.adview.a_2.u((com.applovin.impl.adview.a_2) this.target);
                break;
            case 5:
                r1_2.g((r1_2) this.target);
                break;
            case 6:
                y3_2.m((y3_2) this.target);
                break;
            case 7:
                FetchedAppSettingsManager.c((FetchedAppSettingsManager.FetchedAppSettingsCallback) this.target);
                break;
            case 8:
                i6.O((i6) this.target);
                break;
            case 9:
                sd_2.k((sd_2) this.target);
                break;
            case 10:
                ExpirationBasedDnsResourceCache.a((ExpirationBasedDnsResourceCache) this.target);
                break;
            case 11:
                VideoPlayerView.m((VideoPlayerView) this.target);
                break;
            case 12:
                BiddingBaseManager.c((BiddingBaseManager) this.target);
                break;
            case 13:
                com.google.firebase.firestore.remote.a_2 stream = (com.google.firebase.firestore.remote.a_2) this.target;
                RemoteState remoteState = stream.h_3;
                // The stream must still be in Backoff when this delayed step runs. Any other state
                // fails the check, with that state placed in the message.
                Preconditions.checkState(remoteState == RemoteState.Backoff, "State should still be backoff but was %s", remoteState);
                // Setting Initial before g() means g() starts from Initial rather than Backoff.
                // Afterwards, d() must report the stream as started.
                stream.h_3 = RemoteState.Initial;
                stream.g();
                Preconditions.checkState(stream.d(), "Stream should have started");
                break;
            case 14:
                InternalAd.a((InternalAd) this.target);
                break;
            case 15:
                VerveBannerAdapter.a((VerveBannerAdapter) this.target);
                break;
            case 16:
                ((SearchView) this.target).i();
                break;
            case 17:
                ((k) this.target).F = true;
                break;
            case 18:
                ((CarouselLayoutManager) this.target).s();
                break;
            case 19:
                FlutterFirebaseDynamicLinksPlugin.d((TaskCompletionSource) this.target);
                break;
            case 20:
                ((com.lormetix.adn.k.b_2.a_2) this.target).a();
                break;
            default:
                IndexBackfiller.Scheduler scheduler = (IndexBackfiller.Scheduler) this.target;
                IndexBackfiller indexBackfiller = scheduler.this$0;
                // getClass() dereferences the outer backfiller, so a null this$0 throws
                // NullPointerException before any transaction starts.
                indexBackfiller.getClass();
                BackfillTask backfillTask = new BackfillTask(indexBackfiller);
                // The pass runs inside a persistence transaction labelled Backfill Indexes. Its
                // result must be non-null, or requireNonNull throws, and it must be an Integer, or
                // the cast in the log call throws ClassCastException.
                Object written = indexBackfiller.persistence.runTransaction("Backfill Indexes", backfillTask);
                Objects.requireNonNull(written);
                Logger.debug("IndexBackfiller", "Documents written: %s", (Integer) written);
                // If the transaction throws, these lines never run, so no next pass is scheduled.
                long delay = IndexBackfiller.BACKFILL_DELAY;
                TaskQueue.TimerId timerId = TaskQueue.TimerId.INDEX_BACKFILL;
                // Schedule the next backfill pass on the same runnable kind
                IndexedRunnable indexedRunnable = new IndexedRunnable(scheduler, 21);
                // Opcode 21 lands in this default branch, so the new runnable repeats this same
                // pass after BACKFILL_DELAY. The returned handle overwrites scheduler.task, which
                // then refers to the latest pending pass.
                scheduler.task = scheduler.queue.enqueueAfterDelay(timerId, delay, indexedRunnable);
                break;
        }
    }
}
