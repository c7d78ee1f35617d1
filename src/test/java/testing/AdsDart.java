package testing;

import static org.robolectric.Shadows.shadowOf;

import ads.flutter.FusionAdsPlugin;
import ads.flutter.FusionChannelUtils;
import ads.flutter.FusionMessageCodec;
import android.app.Activity;
import android.os.Looper;
import guru.ads.fusion.FusionAdsSdk;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Test helper: the ads plugin on a Flutter engine, called through its pigeon channels the way Dart does. */
public final class AdsDart {
    public static final String API = "dev.flutter.pigeon.fusion_ads_flutter.FusionAdsHostApi.";
    public static final String EVENTS =
            "dev.flutter.pigeon.fusion_ads_flutter.FusionAdsPlatformEventChannel.fusionAdPlatformEvents";
    public static final FusionMessageCodec CODEC = new FusionMessageCodec();

    public final FlutterEngine engine;
    public final DartExecutor dart;

    /** A fresh FusionAdsSdk, the plugin attached to the activity, and Dart listening to the platform events. */
    public AdsDart(Activity activity) throws Exception {
        Field instance = FusionAdsSdk.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        engine = new FlutterEngine(activity, null, false);
        dart = engine.getDartExecutor();
        engine.getPlugins().add(new FusionAdsPlugin());
        engine.getActivityControlSurface().attachToActivity(activity);
        dart.dispatchFromDart(EVENTS, FusionChannelUtils.INSTANCE.getCodec().encodeMethodCall(new MethodCall("listen", null)));
    }

    /** Delivers a host API call and waits (up to 5 s) for its reply, running the main looper meanwhile. */
    public List<?> call(String method, Object... args) {
        ByteBuffer[] reply = new ByteBuffer[1];
        dart.dispatchFromDart(API + method, CODEC.encodeMessage(Arrays.asList(args)), r -> reply[0] = r);
        try {
            for (int i = 0; i < 500 && reply[0] == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                if (reply[0] == null) Thread.sleep(10);
            }
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return (List<?>) CODEC.decodeMessage(reply[0]);
    }

    /** The platform events sent to Dart so far. */
    public List<Object> sent() {
        shadowOf(Looper.getMainLooper()).idle();
        List<Object> sent = new ArrayList<>();
        for (DartExecutor.OutgoingMessage m : dart.getSentMessages(EVENTS)) {
            sent.add(FusionChannelUtils.INSTANCE.getCodec().decodeEnvelope(m.getMessage()));
        }
        return sent;
    }

    /** The platform events sent to Dart so far, by class name less "FusionAdsPlatform". */
    public List<String> events() {
        List<String> names = new ArrayList<>();
        for (Object event : sent()) names.add(event.getClass().getSimpleName().replace("FusionAdsPlatform", ""));
        return names;
    }
}
