package host;

import static org.robolectric.Shadows.shadowOf;

import analytics.server.LocalCollector;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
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
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import testing.Device;

/**
 * The start (./start.sh): runs the app under Robolectric, Android's host here. Application, then
 * MainActivity through its lifecycle on the Flutter stand-in; then it replays the Dart-side calls of the
 * file named by -Dcalls (one JSON object a line: {"channel", "method", "args"} for a method channel,
 * {"channel", "message": [...]} for a message channel, {"wait": ms} for time passing, {"tap": button} for the
 * user's tap on a button of the latest dialog, as DialogInterface numbers it; a first line {"launch": {"data",
 * "extras"}} for MainActivity's launch intent, {"intent": {...}} for a new one, {"activity": "pause"|"resume"}
 * for the user leaving and coming back, {"click": text} and {"back": true} on the top activity), printing each
 * reply and all the app sends to Dart. As Android would, it idles the main looper after each line and shows
 * the activities the app starts.
 * The analytics upload server's stand-in listens on 127.0.0.1, port -Dcollector.port (8321), for the
 * calls' baseUrl; the host lingers -Dlinger seconds (8) after the last call so that uploads can land.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {
    private DartExecutor dart;
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();

    @Test
    public void run() throws Exception {
        LocalCollector collector = LocalCollector.start(Integer.getInteger("collector.port", 8321));
        System.out.println("analytics server at " + collector.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        // As on a device: a wifi network with internet, and WorkManager started as androidx.startup does.
        Device.onWifi(app);
        WorkManager.initialize(app, new Configuration.Builder().build());
        String packageName = app.getPackageName();
        List<JSONObject> calls = new ArrayList<>();
        if (!System.getProperty("calls", "").isEmpty()) {
            for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")), StandardCharsets.UTF_8)) {
                if (!line.trim().isEmpty()) calls.add(new JSONObject(line));
            }
        }
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        if (!calls.isEmpty() && calls.get(0).has("launch")) intent(launch, calls.remove(0).getJSONObject("launch"));
        // The Application made the engine: what the app sends from MainActivity's start on is printed.
        dart = FlutterEngineCache.getInstance().get(packageName).getDartExecutor();
        dart.setOutgoingMessageListener(message -> System.out.println(
                "to Dart   " + message.channel + ": " + describe(message.channel, message.getMessage())));
        Class<? extends Activity> main = Class.forName(packageName + ".MainActivity").asSubclass(Activity.class);
        screens.push(Robolectric.buildActivity(main, launch.setClass(app, main)).setup());
        settle();
        for (JSONObject call : calls) {
            replay(call);
            settle();
        }
        linger(1000L * Integer.getInteger("linger", 8));
        collector.stop();
    }

    /** Time passes: the main looper's clock moves on in 20 ms steps, and background threads run meanwhile. */
    private static void linger(long ms) throws InterruptedException {
        for (long passed = 0; passed < ms; passed += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    /** As Android would: shows the activities the app started over the top one, and takes finished ones off. */
    private void settle() throws Exception {
        idle();
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; idle()) {
            System.out.println("app starts " + started);
            if (started.getComponent() == null) continue;
            ActivityController<? extends Activity> below = screens.peek().pause();
            screens.push(Robolectric.buildActivity(
                    Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup());
            below.stop();
        }
        while (screens.size() > 1 && screens.peek().get().isFinishing()) {
            ActivityController<? extends Activity> done = screens.pop().pause();
            screens.peek().restart().resume();
            done.stop().destroy();
            idle();
        }
    }

    /** The intent a launch or an opened link brings: its data (a link is a VIEW) and extras by JSON type. */
    private static Intent intent(Intent intent, JSONObject spec) throws Exception {
        if (spec.has("data")) intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(spec.getString("data")));
        JSONObject extras = spec.has("extras") ? spec.getJSONObject("extras") : new JSONObject();
        for (Iterator<String> keys = extras.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = extras.get(key);
            if (value instanceof Integer) intent.putExtra(key, (int) value);
            else if (value instanceof Long) intent.putExtra(key, (long) value);
            else if (value instanceof Number) intent.putExtra(key, ((Number) value).doubleValue());
            else if (value instanceof Boolean) intent.putExtra(key, (boolean) value);
            else intent.putExtra(key, String.valueOf(value));
        }
        return intent;
    }

    /** The view under text or content description TEXT, or the clickable view holding it, as a tap would reach. */
    private static View find(View view, String text) {
        boolean shows = text.equals(String.valueOf(view.getContentDescription()))
                || view instanceof TextView && text.equals(((TextView) view).getText().toString());
        for (int i = 0; !shows && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found.isClickable() ? found : view;
        }
        return shows ? view : null;
    }

    private void replay(JSONObject call) throws Exception {
        if (call.has("wait")) {
            linger(call.getLong("wait"));
            return;
        }
        if (call.has("tap")) {
            System.out.println("user taps " + call.getString("tap") + " on the dialog");
            ShadowAlertDialog.getLatestAlertDialog().getButton(call.getInt("tap")).performClick();
            return;
        }
        if (call.has("intent")) {
            System.out.println("user opens " + call.get("intent"));
            Activity main = screens.getLast().get();
            screens.getLast().newIntent(intent(new Intent(main, main.getClass()), call.getJSONObject("intent")));
            return;
        }
        if (call.has("activity")) {
            boolean leave = call.getString("activity").equals("pause");
            System.out.println("user " + (leave ? "leaves the app" : "comes back to the app"));
            if (leave) screens.peek().pause().stop(); else screens.peek().restart().resume();
            return;
        }
        if (call.has("click")) {
            String text = call.getString("click");
            System.out.println("user clicks " + JSONObject.quote(text));
            View view = find(screens.peek().get().getWindow().getDecorView(), text);
            if (view == null) System.out.println("no view shows " + JSONObject.quote(text));
            else view.performClick();
            return;
        }
        if (call.has("back")) {
            System.out.println("user presses back");
            screens.peek().get().onBackPressed();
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
        // A reply that comes after 5 s (the user answers a dialog first, say) is printed when it comes.
        AtomicReference<Object> reply = new AtomicReference<>();
        dart.dispatchFromDart(channel, message, bytes -> {
            String text = bytes == null ? "(no reply)" : describe(channel, bytes);
            if (!reply.compareAndSet(null, text)) System.out.println("reply     " + channel + " (late): " + text);
        });
        for (long end = System.currentTimeMillis() + 5000; reply.get() == null && System.currentTimeMillis() < end; ) {
            idle();
            Thread.sleep(5);
        }
        System.out.println("reply     " + channel + ": "
                + (reply.compareAndSet(null, "late") ? "(none within 5 s; printed when it comes)" : reply.get()));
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
