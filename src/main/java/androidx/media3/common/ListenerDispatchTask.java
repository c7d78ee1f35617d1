/*
 * Runnable that carries one deferred call as an integer type code plus a target and an argument
 * stored as plain Objects. run() casts both objects to the types that code expects and passes them
 * to a static helper, a callback or an instance method. A mismatched pairing of code and objects
 * fails with ClassCastException only when run executes, not at construction. Most codes only
 * forward. Code 10 logs selected response headers, and code 16 measures the display to answer a
 * method-channel result. Every code outside 0 to 20 removes a job from a scheduler's entries.
 */
package androidx.media3.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.media.metrics.TrackChangeEvent;
import android.os.StrictMode;
import android.util.Pair;
import android.view.Display;
import android.view.WindowManager;
import android.widget.ImageView;

import com.lormetix.adn.ads.LormeTixAd;
import com.applovin.impl.c3_2;
import com.applovin.impl.h2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.appevents.codeless.ViewIndexer;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.inmobi.media.Ik;
import com.inmobi.media.Oj;
import com.ironsource.l9_2;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.pa_2;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.util.fi.Consumer;
import com.unity3d.mediation.LevelPlayAdInfo;

import io.bidmachine.rendering.ad.fullscreen.FullScreenAd;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import net.pubnative.lite.sdk.mraid.MRAIDView;

public final class ListenerDispatchTask implements Runnable {
  /**
   * The constructor order is (type, target, argument). Each branch of run casts target and
   * argument differently, so a type must always be paired with the objects its branch expects.
   */
  public final Object target;
  public final Object argument;
  public final int type;

  public ListenerDispatchTask(int type, Object target, Object argument) {
    this.type = type;
    this.target = target;
    this.argument = argument;
  }

  @Override
  public void run() {

    // Only case 16 assigns and reads this value; both of that case's branches set it before it is
    // sent.
    boolean largeScreen;
    switch (type) {
      case 0:
        SimpleBasePlayer.p((SimpleBasePlayer) target,
                (operation.PendingOperation) argument);
        break;
      case 1:
        c3_2.b((c3_2) target,
                (Context) argument);
        break;
      case 2:
        h2.a((h2) target,
                (Context) argument);
        break;
      case 3:
        com.applovin.impl.sdk.k.a((com.applovin.impl.sdk.k) target,
                (AppLovinSdk.SdkInitializationListener) argument);
        break;
      case 4:
        com.applovin.impl.sdk.nativeAd.b_2.e((com.applovin.impl.sdk.nativeAd.b_2) target,
                (AppLovinNativeAdImpl) argument);
        break;
      case 5:
        ViewIndexer.a(
                (String) target,
                (ViewIndexer) argument);
        break;
      case 6:
        com.ironsource.l9_2.b((l9_2) target, (IronSourceError) argument);
        break;
      case 7:
        pa_2.g((LevelPlayAdInfo) target, (pa_2) argument);
        break;
      case 8:
        com.mbridge.msdk.config.dynamic.utils.image.b_2.b((Bitmap[]) target, (ImageView) argument);
        break;
      case 9:
        SmaatoSdkRepository.p(
                (Consumer) target, (Throwable) argument);
        break;
      case 10: {
        // Logs the allow-listed response headers of a stream when debug logging is on.
        com.google.firebase.firestore.remote.a_2.c observer =
                (com.google.firebase.firestore.remote.a_2.c) target;
        if (logging.Logger.isDebugEnabled()) {
          HashMap<String, String> headers = new HashMap<>();
          rpc.Metadata metadata = (rpc.Metadata) argument;
          Set<String> keys;
          // When the metadata is empty the key set is empty, so the loop adds nothing and nothing
          // is logged.
          if (metadata.size == 0) {
            keys = Collections.emptySet();
          } else {
            HashSet<String> names = new HashSet<>(metadata.size);
            for (int i = 0; i < metadata.size; i++) {
              // Each name is decoded with the String(byte[], hibyte) constructor; a hibyte of 0
              // maps every byte to the char of the same value, 0 to 255.
              names.add(new String(metadata.name(i), 0));
            }
            keys = Collections.unmodifiableSet(names);
          }
          for (String key : keys) {
            // The English locale keeps the lower-casing free of locale-specific rules. Only names
            // whose lower-cased form is in the allow-list set are copied, and their values are
            // read back through the ASCII string marshaller.
            if (com.google.firebase.firestore.remote.e.d.contains(key.toLowerCase(Locale.ENGLISH))) {
              rpc.Metadata.AsciiMarshaller marshaller = rpc.Metadata.ASCII_STRING_MARSHALLER;
              headers.put(key, (String) metadata.get(new rpc.Metadata.AsciiKey<>(key, marshaller)));
            }
          }
          // Nothing is logged when no allow-listed header was present.
          if (!headers.isEmpty()) {
            com.google.firebase.firestore.remote.a_2 stream = observer.this$0;
            // The stream's identity hash, printed in hex through %x, tells apart log lines from
            // different streams of the same class.
            logging.Logger.debug(stream.getClass().getSimpleName(), "(%x) Stream received headers: %s",
                    System.identityHashCode(stream), headers);
          }
        }
        break;
      }
      case 11:
        FullScreenAd.b((FullScreenAd) target, (io.bidmachine.rendering.model.Error) argument);
        break;
      case 12:
        FlutterFirebaseCorePlugin.f(
                (FlutterFirebaseCorePlugin) target, (TaskCompletionSource) argument);
        break;
      case 13:
        ((com.lormetix.adn.delivery.AdDispatcher) target).dispatch((LormeTixAd) argument);
        break;
      case 14:
        MRAIDView.a((MRAIDView) target, (String) argument);
        break;
      case 15:
        // A null result is skipped without error; otherwise the argument is passed on unchanged as
        // the success value.
        if (((MethodChannel.Result) target)!= null) {
          ((MethodChannel.Result) target)
                  .success((java.io.Serializable) argument);
        }
        break;
      case 16:
        // Reports whether the smaller side of the real display size is at least 600dp.
        Context context = ((app.platform.PlatformDataPlugin) argument).activity;
        if (context != null) {
          Point realSize= new Point();
          // These 480x320 pixels stay in place when no window manager or display is found. Their
          // smaller side, 320, then faces the threshold, so the answer comes out false at any
          // density of at least about 0.53.
          realSize.x = 480;
          realSize.y = 320;


          // The VM policy is set to LAX only around the system-service and display queries, and
          // the saved policy is put back straight after them.
          StrictMode.VmPolicy savedMode = StrictMode.getVmPolicy();
          StrictMode.setVmPolicy(StrictMode.VmPolicy.LAX);
          WindowManager wm = null;
          Object wmObj = context.getSystemService(Context.WINDOW_SERVICE);
          if (wmObj instanceof WindowManager) {
            wm = (WindowManager) wmObj;
          }
          if (wm != null) {
            Display d = wm.getDefaultDisplay();
            if (d != null) {
              d.getRealSize(realSize);
            }
          }
          StrictMode.setVmPolicy(savedMode);
          // The threshold is 600dp in pixels, rounded by adding 0.5 before truncating. At density
          // 2.75 this gives 1650.5, truncated to 1650; a 1080x2400 display has a smaller side of
          // 1080, so the result is false.
          largeScreen = Math.min(realSize.x, realSize.y) >=
                  (int) (0.5f + (600 * context.getResources().getDisplayMetrics().density));
        } else {
          // With no activity the result is false, and success is still called with it.
          largeScreen = false;
        }
        ((MethodChannel.Result) target)
                .success((java.io.Serializable) (largeScreen));
        break;
      case 17:
        ((com.lormetix.adn.core.Results.Callback) target)
                .onResult((Pair) argument);
        break;
      case 18:
        Ik.a((Ik) target,
                (HashMap) argument);
        break;
      case 19:
        Oj.a((Intent) target, (Context) argument);
        break;
      case 20:
        ((com.lormetix.adn.metrics.TrackChangeReporter) target)
                .report((TrackChangeEvent) argument);
        break;
      // Every type code not listed, negatives included, ends here and removes the argument job
      // from the scheduler's entries.
      default:
        ((scheduler.Scheduler) target)
                .state.entries
                .remove(
                        (jobs.Job) argument);
        break;
    }
  }
}
