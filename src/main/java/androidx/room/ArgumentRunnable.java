/*
 * Packs a call and its two operands into a Runnable so it can be handed to an executor, handler or
 * thread and run later. The constructor stores an opcode, a target and an argument without
 * checking them. run() switches on the opcode, casts both objects to the types that case needs and
 * makes one call. A mismatched object therefore fails with a ClassCastException only when run()
 * executes, not when the runnable is built. Opcodes 0 to 21 each pick one call, and every other
 * int, negative or larger, falls through to the default branch.
 */
package androidx.room;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Pair;
import android.widget.ImageView;

import com.lormetix.adn.a.H;
import com.lormetix.adn.ads.LormeTixAdError;
import com.lormetix.adn.state.u_2;
import com.lormetix.adn.k.z_2;
import com.lormetix.adn.m.k;
import com.amazon.aps.shared.util.ApsAsyncUtil;
import com.applovin.sdk.AppLovinAd;
import com.appsflyer.internal.AFj1rSDK;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.protobuf.ByteString;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.Ik;
import com.inmobi.media.L5;
import com.inmobi.media.V1;
import com.inmobi.media.e2_2;
import com.inmobi.media.ih_2;
import com.inmobi.media.mh_2;
import com.ironsource.E9;
import com.ironsource.Sd;
import com.ironsource.Wf;
import com.ironsource.adapters.vungle.banner.VungleBannerAdapter;
import com.ironsource.y2_2;
import com.moloco.sdk.internal.unity_bridge.MolocoUnityShowCallback;
import com.unity3d.ironsourceads.InitListener;

import io.bidmachine.media3.common.util.NetworkTypeObserver;
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingPlugin;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;

import local.TokenWriter;

import messaging.MessagingClient;

import net.pubnative.lite.sdk.utils.PNBitmapDownloader;

import org.json.JSONObject;

import rollouts.RolloutsListener;
import rollouts.RolloutsState;

public final class ArgumentRunnable implements Runnable {
    /**
     * Selects the branch in run(). Any value outside 0 to 21 reaches the default branch, so an
     * unrecognised number still performs the default's call.
     */
    public final int opcode;
    /**
     * This is the receiver or first operand, and its expected type depends on the opcode. For
     * example, it is a JSONObject for opcode 11 and a LinkedHashMap for 18, so it is not always
     * the object whose method runs.
     */
    public final Object target;
    public final Object argument;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.opcode) {
            case 0:
                MultiInstanceInvalidationClient$callback$1.k((MultiInstanceInvalidationClient) this.target, (String[]) this.argument);
                break;
            case 1:
                ApsAsyncUtil.b((ApsAsyncUtil.ApsReturnRunnable) this.target, (ApsAsyncUtil.ApsExecutionListener) this.argument);
                break;
            case 2:
                com.applovin.impl.adview.a_2.p((com.applovin.impl.adview.a_2) this.target, (AppLovinAd) this.argument);
                break;
            case 3:
                AFj1rSDK.a((AFj1rSDK) this.target, (Runnable) this.argument);
                break;
            case 4:
                E9.b((Sd) this.target, (InitListener) this.argument);
                break;
            case 5:
                y2_2.J((y2_2) this.target, (Wf) this.argument);
                break;
            case 6:
                com.mbridge.msdk.config.dynamic.utils.image.b_2.f((Bitmap) this.target, (ImageView) this.argument);
                break;
            case 7:
                ((MolocoUnityShowCallback) this.target).onAdShowFailed((String) this.argument, "Ad cannot be shown as it was not loaded");
                break;
            case 8:
                ((com.lormetix.adn.v.c.a_2) this.target).b((H) this.argument);
                break;
            case 9:
                NetworkTypeObserver.a((NetworkTypeObserver) this.target, (NetworkTypeObserver.Listener) this.argument);
                break;
            case 10:
                // The roles swap here: the argument is the TaskCompletionSource and the target is
                // the MessagingClient, and both go to a static call on the plugin.
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.argument;
                FlutterFirebaseMessagingPlugin.k((MessagingClient) this.target, taskCompletionSource);
                break;
            case 11:
                // Here the target is the JSONObject and the argument is the adapter, the reverse
                // of cases such as 13, where the target is the downloader itself.
                VungleBannerAdapter.a((JSONObject) this.target, (VungleBannerAdapter) this.argument);
                break;
            case 12:
                ((u_2) this.target).e((Context) this.argument);
                break;
            case 13:
                PNBitmapDownloader.a((PNBitmapDownloader) this.target, (Bitmap) this.argument);
                break;
            case 14:
                com.lormetix.adn.h0.d.d((com.lormetix.adn.h0.d) this.target, (LormeTixAdError) this.argument);
                break;
            case 15:
                RolloutsState rolloutsState = (RolloutsState) this.argument;
                ((RolloutsListener) this.target).onRolloutsStateChanged(rolloutsState);
                break;
            case 16:
                ((z_2.a_2) this.target).b((Pair) this.argument);
                break;
            case 17:
                Ik.a((Ik) this.target, (V1) this.argument);
                break;
            case 18:
                L5.a((LinkedHashMap) this.target, (Context) this.argument);
                break;
            case 19:
                e2_2.b((e2_2) this.target, (AdMetaInfo) this.argument);
                break;
            case 20:
                ih_2.a((Function1) this.target, (mh_2) this.argument);
                break;
            case 21:
                k.a((com.lormetix.adn.m.f.d) this.target, (com.lormetix.adn.m.f.a_2) this.argument);
                break;
            default:
                ((TokenWriter) this.target).cache.update((ByteString) this.argument);
                break;
        }
    }

    /**
     * Argument order is opcode, target, argument, whereas the single-object runnables in this
     * package take the object first and the opcode second.
     */
    public ArgumentRunnable(int i, Object obj, Object obj2) {
        this.opcode = i;
        this.target = obj;
        this.argument = obj2;
    }
}
