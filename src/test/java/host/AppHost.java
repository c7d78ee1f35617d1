package host;

import static org.robolectric.Shadows.shadowOf;

import analytics.server.LocalCollector;
import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.FlutterException;
import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodCodec;
import io.flutter.plugin.common.StandardMethodCodec;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import testing.Device;

/**
 * The start (./start.sh): runs the app under Robolectric, Android's host here. Application, then
 * MainActivity through its lifecycle on the Flutter stand-in; then it replays the Dart-side calls of the
 * file named by -Dcalls (one JSON object a line: {"channel", "method", "args"} for a method channel,
 * {"channel", "message": [...]} for a message channel, {"wait": ms} for time passing, {"tap": button} for the
 * user's tap on a button of the latest dialog, as DialogInterface numbers it), printing each reply and all
 * the app sends to Dart.
 * The analytics upload server's stand-in listens on 127.0.0.1, port -Dcollector.port (8321), for the
 * calls' baseUrl; the host lingers -Dlinger seconds (8) after the last call so that uploads can land.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {
    private DartExecutor dart;

    @Test
    public void run() throws Exception {
        LocalCollector collector = LocalCollector.start(Integer.getInteger("collector.port", 8321));
        System.out.println("analytics server at " + collector.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        // As on a device: a wifi network with internet, and WorkManager started as androidx.startup does.
        Device.onWifi(app);
        WorkManager.initialize(app, new Configuration.Builder().build());
        String packageName = app.getPackageName();
        Robolectric.buildActivity(Class.forName(packageName + ".MainActivity").asSubclass(Activity.class)).setup();
        dart = FlutterEngineCache.getInstance().get(packageName).getDartExecutor();
        dart.setOutgoingMessageListener(message -> System.out.println(
                "to Dart   " + message.channel + ": " + describe(message.channel, message.getMessage())));
        idle();
        String calls = System.getProperty("calls", "");
        if (!calls.isEmpty()) {
            for (String line : Files.readAllLines(Paths.get(calls), StandardCharsets.UTF_8)) {
                if (!line.trim().isEmpty()) replay(new JSONObject(line));
            }
        }
        linger(1000L * Integer.getInteger("linger", 8));
        collector.stop();
    }

    private static void linger(long ms) throws InterruptedException {
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; ) {
            idle();
            Thread.sleep(20);
        }
    }

    private void replay(JSONObject call) throws Exception {
        if (call.has("wait")) {
            linger(call.getLong("wait"));
            return;
        }
        if (call.has("tap")) {
            System.out.println("user taps " + call.getString("tap") + " on the dialog");
            idle();
            ShadowAlertDialog.getLatestAlertDialog().getButton(call.getInt("tap")).performClick();
            idle();
            return;
        }
        String channel = call.getString("channel");
        Object codec = dart.getCodec(channel);
        ByteBuffer message;
        if (call.has("method")) {
            MethodCodec methodCodec = codec instanceof MethodCodec ? (MethodCodec) codec : StandardMethodCodec.INSTANCE;
            Object args = toJava(call.opt("args"), false);
            message = methodCodec.encodeMethodCall(new MethodCall(call.getString("method"), args));
        } else if (codec instanceof MessageCodec) {
            message = encode((MessageCodec<?>) codec, toJava(call.opt("message"), true));
        } else {
            System.out.println("from Dart " + channel + ": no message channel registered");
            return;
        }
        System.out.println("from Dart " + channel + ": " + call.opt("method") + " " + call.opt(call.has("method") ? "args" : "message"));
        AtomicReference<Object> reply = new AtomicReference<>();
        dart.dispatchFromDart(channel, message, bytes -> reply.set(bytes == null ? "(no reply)" : describe(channel, bytes)));
        for (long end = System.currentTimeMillis() + 5000; reply.get() == null && System.currentTimeMillis() < end; ) {
            idle();
            Thread.sleep(5);
        }
        System.out.println("reply     " + channel + ": " + (reply.get() == null ? "(none within 5 s)" : reply.get()));
    }

    @SuppressWarnings("unchecked")
    private static <T> ByteBuffer encode(MessageCodec<T> codec, Object message) {
        return codec.encodeMessage((T) message);
    }

    /** Decodes what went over a channel with that channel's codec: a call, a reply envelope or a message. */
    private String describe(String channel, ByteBuffer bytes) {
        if (bytes == null) return "null";
        Object codec = dart.getCodec(channel);
        if (codec instanceof MethodCodec) {
            MethodCodec methodCodec = (MethodCodec) codec;
            try {
                return "success " + json(methodCodec.decodeEnvelope(bytes.duplicate()));
            } catch (FlutterException e) {
                return "error " + e.code + " " + e.getMessage() + " " + json(e.details);
            } catch (RuntimeException notAnEnvelope) {
                MethodCall methodCall = methodCodec.decodeMethodCall(bytes.duplicate());
                return methodCall.method + " " + json(methodCall.arguments);
            }
        }
        if (codec instanceof MessageCodec) return json(((MessageCodec<?>) codec).decodeMessage(bytes.duplicate()));
        return bytes.remaining() + " bytes";
    }

    private static String json(Object value) {
        Object wrapped = JSONObject.wrap(value);
        return String.valueOf(wrapped == null && value != null ? value : wrapped);
    }

    /** JSON to Java values; longs: integers as Long, as pigeon's Dart codec sends every int (64-bit). */
    private static Object toJava(Object json, boolean longs) throws Exception {
        if (json == null || json == JSONObject.NULL) return null;
        if (longs && json instanceof Integer) return ((Integer) json).longValue();
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) list.add(toJava(array.get(i), longs));
            return list;
        }
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, toJava(object.get(key), longs));
            }
            return map;
        }
        return json;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
