/*
 * Wraps one deferred call as a Runnable whose integer taskId, fixed at construction, picks the
 * branch run() takes. The target and argument are stored as Object and cast to that branch's
 * types, so a wrong pairing fails only when run() executes. Many branches pass both objects to a
 * static helper. The others do the work inline: completing a task or future from a callable or
 * runnable, delivering a player message, clearing local persistence, or handling a change of
 * signed-in user. That last branch cancels pending-write waiters, switches the local store to the
 * new user, emits snapshots for documents touched by either user's queued mutations, and restarts
 * remote streams if flagged.
 */
package app.bridge;

import android.content.Context;
import android.content.Intent;

import androidx.concurrent.futures.AbstractResolvableFuture;
import androidx.room.QueryInterceptorDatabase;

import com.lormetix.adn.ads.LormeTixAd;
import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.s3_2;
import com.applovin.impl.v1;
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapper;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.login.widget.LoginButton;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.inmobi.media.D1;
import com.inmobi.media.xa_2;
import com.ironsource.Qd;
import com.ironsource.ee_2$b;
import com.ironsource.pa_2;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.util.Intents;
import com.smaato.sdk.core.util.fi.Consumer;
import com.unity3d.ads.UnityAds;
import com.unity3d.mediation.LevelPlayAdSize;
import com.unity3d.services.ads.operation.show.ShowOperationState;

import io.bidmachine.media3.exoplayer.video.VideoRendererEventListener;
import io.bidmachine.rendering.ad.fullscreen.FullScreenAd;
import io.bidmachine.rendering.model.BrokenCreativeEvent;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.firebase.firestore.FlutterFirebaseFirestorePlugin;
import io.flutter.plugins.firebase.firestore.GeneratedAndroidFirebaseFirestore;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import app.audio.AudioEventDispatcher;
import app.auth.User;
import app.check.Preconditions;
import app.local.CacheHolder;
import app.local.SqlStore;
import app.media.MediaLog;
import app.media.MediaUtil;
import app.model.DocumentKeys;
import app.mutation.Mutation;
import app.mutation.MutationBatch;
import app.settings.SettingsProvider;
import app.tasks.FutureRunner;
import app.text.ConnectionState;
import app.text.SyncEngine;

// Runs one of several deferred callbacks, selected by taskId.
public final class TaskRunnable implements Runnable {
    /**
     * Values 0 to 23 have their own case; any other value takes the default branch, which treats
     * the target as a store client and the argument as the new user.
     */
    public final int taskId;
    public final Object target;
    public final Object argument;

    public TaskRunnable(int taskId, Object target, Object argument) {
        this.taskId = taskId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                ((CrashCore) this.target).initialize((SettingsProvider) this.argument);
                return;
            case 1:
                QueryInterceptorDatabase.m((QueryInterceptorDatabase) this.target, (String) this.argument);
                return;
            case 2:
                AppLovinFullscreenActivity.c((AppLovinFullscreenActivity) this.target, (Long) this.argument);
                return;
            case 3:
                s3_2.f((s3_2) this.target, (String) this.argument);
                return;
            case 4:
                v1.F((v1) this.target, (String) this.argument);
                return;
            case 5:
                InAppPurchaseBillingClientWrapper.a((InAppPurchaseBillingClientWrapper) this.target, (Runnable) this.argument);
                return;
            case 6:
                LoginButton.b((LoginButton) this.target, (FetchedAppSettings) this.argument);
                return;
            case 7:
                ee_2$b.d((Context) this.target, (Qd) this.argument);
                return;
            case 8:
                pa_2.c((pa_2) this.target, (LevelPlayAdSize) this.argument);
                return;
            case 9:
                SmaatoSdkRepository.q((SmaatoSdkRepository) this.target, (Consumer) this.argument);
                return;
            case 10:
                Intents.a((Context) this.target, (Intent) this.argument);
                return;
            case 11:
                ShowOperationState.d((ShowOperationState) this.target, (UnityAds.UnityAdsShowCompletionState) this.argument);
                return;
            case 12:
                MethodChannel.Result result = (MethodChannel.Result) this.target;
                MethodCall call = (MethodCall) this.argument;
                // Always answers with an error built from the called method's name, so a call to
                // foo gets the message "foo not impl!" with an empty details string.
                result.error("not impl!!!", call.method + " not impl!", "");
                return;
            case 13:
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
                Callable callable = (Callable) this.argument;
                try {
                    // The callable's return value completes the task. If call() throws, the task
                    // is failed with that exception and the exception is also rethrown inside a
                    // RuntimeException, so the thread running this sees it too.
                    taskCompletionSource.setResult(callable.call());
                    return;
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                    throw new RuntimeException(e);
                }
            case 14:
                VideoRendererEventListener.EventDispatcher.f((VideoRendererEventListener.EventDispatcher) this.target, (Exception) this.argument);
                return;
            case 15:
                FullScreenAd.m((FullScreenAd) this.target, (BrokenCreativeEvent) this.argument);
                return;
            case 16:
                FlutterFirebaseFirestorePlugin.h((GeneratedAndroidFirebaseFirestore.FirestorePigeonFirebaseApp) this.target, (GeneratedAndroidFirebaseFirestore.Result) this.argument);
                return;
            case 17:
                com.google.android.exoplayer2.k player = (com.google.android.exoplayer2.k) this.target;
                com.google.android.exoplayer2.u_2 message = (com.google.android.exoplayer2.u_2) this.argument;
                player.getClass();
                try {
                    synchronized (message) {
                    }
                    try {
                        // The finally block calls message.b(true) whether delivery returns
                        // normally or throws.
                        message.a.handleMessage(message.d, message.e);
                        return;
                    } finally {
                        message.b(true);
                    }
                } catch (ExoPlaybackException e) {
                    // A playback exception from delivery is logged and then rethrown inside a
                    // RuntimeException instead of being swallowed.
                    MediaLog.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
            case 18:
                com.lormetix.adn.h0.d.e((com.lormetix.adn.h0.d) this.target, (LormeTixAd) this.argument);
                return;
            case 19:
                AudioEventDispatcher dispatcher = (AudioEventDispatcher) this.target;
                dispatcher.getClass();
                int sdkInt = MediaUtil.sdkInt;
                // The argument string is forwarded unchanged to onAudioDecoderReleased.
                dispatcher.listener.this$0.r.onAudioDecoderReleased((String) this.argument);
                return;
            case 20:
                TaskCompletionSource taskCompletionSource2 = (TaskCompletionSource) this.argument;
                FirebaseFirestore firebaseFirestore = (FirebaseFirestore) this.target;
                firebaseFirestore.getClass();
                try {
                    // Persistence is cleared from three fields of the Firestore instance. The task
                    // then receives a null result on success or the Firestore exception on
                    // failure, and unlike case 13 nothing is rethrown.
                    SqlStore.clearPersistence(firebaseFirestore.b, firebaseFirestore.c_3, firebaseFirestore.d);
                    taskCompletionSource2.setResult(null);
                    return;
                } catch (FirebaseFirestoreException e) {
                    taskCompletionSource2.setException(e);
                    return;
                }
            case 21:
                D1.a((Context) this.target, (D1) this.argument);
                return;
            case 22:
                xa_2.b((xa_2) this.target, (String) this.argument);
                return;
            case 23:
                Runnable runnable = (Runnable) this.target;
                AbstractResolvableFuture abstractResolvableFuture = ((FutureRunner.Completer) this.argument).owner;
                try {
                    // Exceptions from the runnable fail the future instead of escaping run(); on a
                    // normal return the future is set to null.
                    runnable.run();
                    abstractResolvableFuture.set(null);
                    return;
                } catch (Exception e) {
                    abstractResolvableFuture.setException(e);
                    return;
                }
            default:
                app.text.StoreClient client = (app.text.StoreClient) this.target;
                // The state check runs before the user is read, so a credential change that
                // arrives before the sync engine exists never reaches the code below.
                Preconditions.checkState(client.syncEngine != null, "SyncEngine not yet initialized");
                User user = (User) this.argument;
                app.util.Logger.debug("FirestoreClient", "Credential changed. Current user: %s", user.uid);
                SyncEngine syncEngine = client.syncEngine;
                // Equality is taken before the assignment, so the new user is always stored, but
                // the cleanup and re-emit block runs only when the user actually differs.
                boolean equals = syncEngine.currentUser.equals(user);
                syncEngine.currentUser = user;
                if (!equals) {
                    // Every pending waitForPendingWrites task is failed with CANCELLED and the map
                    // is then emptied, so no waiter carries over to the new user.
                    Iterator it = syncEngine.pendingWritesCallbacks.entrySet().iterator();
                    while (it.hasNext()) {
                        Iterator it2 = ((List) ((Map.Entry) it.next()).getValue()).iterator();
                        while (it2.hasNext()) {
                            ((TaskCompletionSource) it2.next()).setException(new FirebaseFirestoreException("'waitForPendingWrites' task is cancelled due to User change.", FirebaseFirestoreException.a_2.CANCELLED));
                        }
                    }
                    syncEngine.pendingWritesCallbacks.clear();
                    CacheHolder cacheHolder = syncEngine.localStore;
                    // Batches are read before the user switch and again after the two start
                    // transactions, so mutation keys from both the old and the new user's queues
                    // are gathered.
                    List<MutationBatch> oldBatches = cacheHolder.mutationQueue.getAllBatches();
                    cacheHolder.switchUser(user);
                    // The index manager and the mutation queue are started in two separate
                    // transactions, in this order, after switchUser has run.
                    cacheHolder.persistence.runTransaction("Start IndexManager", new app.jobs.JobRunnable(cacheHolder, 18));
                    cacheHolder.persistence.runTransaction("Start MutationQueue", new app.dispatch.SecondaryDispatchRunnable(cacheHolder, 17));
                    List<MutationBatch> newBatches = cacheHolder.mutationQueue.getAllBatches();
                    // Starting from the empty key set, the key of every mutation in both batch
                    // lists is inserted. Snapshots are then emitted for the documents under those
                    // keys, with null as the second argument.
                    app.collection.KeySet changedKeys = DocumentKeys.EMPTY;
                    Iterator it3 = Arrays.asList(oldBatches, newBatches).iterator();
                    while (it3.hasNext()) {
                        Iterator it4 = ((List) it3.next()).iterator();
                        while (it4.hasNext()) {
                            Iterator<Mutation> it5 = ((MutationBatch) it4.next()).mutations.iterator();
                            while (it5.hasNext()) {
                                changedKeys = changedKeys.insert(it5.next().key);
                            }
                        }
                    }
                    syncEngine.emitSnapshots(cacheHolder.documents.getDocuments(changedKeys), null);
                }
                com.google.firebase.firestore.remote.k remoteStore = syncEngine.remoteStore;
                // The restart block runs only when the h_3 flag is set, and it clears the flag
                // before making any calls. ConnectionState.UNKNOWN is reported between the first
                // and last calls on the store; when the flag is clear, nothing here runs.
                if (remoteStore.h_3) {
                    app.util.Logger.debug("RemoteStore", "Restarting streams for new credential.");
                    remoteStore.h_3 = false;
                    remoteStore.a();
                    remoteStore.g.c(ConnectionState.UNKNOWN);
                    remoteStore.j_3.b();
                    remoteStore.i.b();
                    remoteStore.b();
                    return;
                }
                return;
        }
    }
}
