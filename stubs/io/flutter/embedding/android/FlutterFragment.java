// Stand-in for the Flutter embedding (not served): fragment hosting a FlutterEngine (no rendering).
package io.flutter.embedding.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.common.StandardMethodCodec;
import java.util.Collections;

/**
 * Gets its engine in onAttach (cached by id, or a new one it owns), calls configureFlutterEngine,
 * and attaches the engine's ActivityAware plugins to the host activity. The view is a plain
 * FrameLayout; "UI displayed" is reported once per view, after the first onResume.
 */
public class FlutterFragment extends Fragment {
    static final String ARG_CACHED_ENGINE_ID = "cached_engine_id";
    static final String ARG_TRANSPARENCY_MODE = "flutterview_transparency_mode";

    /** Channel and method used to tell Dart about a back press (recorded by the DartExecutor). */
    public static final String NAVIGATION_CHANNEL = "flutter/navigation";
    /** Channel used to tell Dart about memory pressure (a {"type": "memoryPressure"} map). */
    public static final String SYSTEM_CHANNEL = "flutter/system";

    private FlutterEngine flutterEngine;
    private boolean ownsEngine;
    private Activity attachedActivity;
    private boolean uiDisplayed;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public FlutterFragment() {}

    public static CachedEngineFragmentBuilder withCachedEngine(String engineId) {
        return new CachedEngineFragmentBuilder(FlutterFragment.class, engineId);
    }

    public static class CachedEngineFragmentBuilder {
        private final Class<? extends FlutterFragment> fragmentClass;
        private final String engineId;
        private TransparencyMode transparencyMode = TransparencyMode.transparent;

        public CachedEngineFragmentBuilder(Class<? extends FlutterFragment> fragmentClass, String engineId) {
            this.fragmentClass = fragmentClass;
            this.engineId = engineId;
        }

        public CachedEngineFragmentBuilder transparencyMode(TransparencyMode transparencyMode) {
            this.transparencyMode = transparencyMode;
            return this;
        }

        public <T extends FlutterFragment> T build() {
            Bundle args = new Bundle();
            args.putString(ARG_CACHED_ENGINE_ID, engineId);
            args.putString(ARG_TRANSPARENCY_MODE, transparencyMode.name());
            return instantiate(fragmentClass, args);
        }
    }

    public static class NewEngineFragmentBuilder {
        private final Class<? extends FlutterFragment> fragmentClass;
        private TransparencyMode transparencyMode = TransparencyMode.transparent;

        public NewEngineFragmentBuilder(Class<? extends FlutterFragment> fragmentClass) {
            this.fragmentClass = fragmentClass;
        }

        public NewEngineFragmentBuilder transparencyMode(TransparencyMode transparencyMode) {
            this.transparencyMode = transparencyMode;
            return this;
        }

        public <T extends FlutterFragment> T build() {
            Bundle args = new Bundle();
            args.putString(ARG_TRANSPARENCY_MODE, transparencyMode.name());
            return instantiate(fragmentClass, args);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends FlutterFragment> T instantiate(Class<? extends FlutterFragment> fragmentClass, Bundle args) {
        try {
            FlutterFragment fragment = fragmentClass.getDeclaredConstructor().newInstance();
            fragment.setArguments(args);
            return (T) fragment;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not instantiate FlutterFragment subclass (" + fragmentClass.getName() + ")", e);
        }
    }

    // ---- settings from the arguments ----

    public String getCachedEngineId() {
        Bundle args = getArguments();
        return args == null ? null : args.getString(ARG_CACHED_ENGINE_ID);
    }

    public TransparencyMode getTransparencyMode() {
        Bundle args = getArguments();
        String mode = args == null ? null : args.getString(ARG_TRANSPARENCY_MODE);
        return mode == null ? TransparencyMode.transparent : TransparencyMode.valueOf(mode);
    }

    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }

    // ---- overridable hooks ----

    /** Called once the engine is known, before its plugins are attached to the activity. Default: nothing. */
    public void configureFlutterEngine(FlutterEngine flutterEngine) {}

    /** Called once per view, when the Flutter UI is first shown. */
    public void onFlutterUiDisplayed() {}

    /** Called when the view that showed the Flutter UI goes away. */
    public void onFlutterUiNoLongerDisplayed() {}

    // ---- lifecycle ----

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        String engineId = getCachedEngineId();
        if (engineId != null) {
            flutterEngine = FlutterEngineCache.getInstance().get(engineId);
            if (flutterEngine == null) {
                throw new IllegalStateException(
                        "The requested cached FlutterEngine did not exist in the FlutterEngineCache: '" + engineId + "'");
            }
            ownsEngine = false;
        } else {
            flutterEngine = new FlutterEngine(context);
            ownsEngine = true;
        }
        io.flutter.StandInLog.i("FlutterFragment", "Attached to " + (ownsEngine ? "a new engine" : "cached engine '" + engineId + "'"));
        configureFlutterEngine(flutterEngine);
        attachedActivity = getActivity();
        if (attachedActivity != null) flutterEngine.getActivityControlSurface().attachToActivity(attachedActivity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(requireContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (getTransparencyMode() == TransparencyMode.transparent) {
            view.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!uiDisplayed) {
            uiDisplayed = true;
            // As with a first rendered frame, the callback comes after the view is shown.
            mainHandler.post(() -> {
                if (uiDisplayed && isAdded()) onFlutterUiDisplayed();
            });
        }
    }

    @Override
    public void onDestroyView() {
        if (uiDisplayed) {
            uiDisplayed = false;
            onFlutterUiNoLongerDisplayed();
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        FlutterEngine engine = flutterEngine;
        if (engine != null) {
            Activity activity = attachedActivity;
            attachedActivity = null;
            if (activity != null && engine.getActivityControlSurface().getAttachedActivity() == activity) {
                if (!ownsEngine && activity.isChangingConfigurations()) {
                    engine.getActivityControlSurface().detachFromActivityForConfigChanges();
                } else {
                    engine.getActivityControlSurface().detachFromActivity();
                }
            }
            if (ownsEngine) engine.destroy();
            flutterEngine = null;
        }
        super.onDetach();
    }

    // ---- forwarded by the host activity ----

    /** Asks Dart to pop a route ("popRoute" on flutter/navigation, standard method codec). */
    public void onBackPressed() {
        if (flutterEngine == null) return;
        flutterEngine.getDartExecutor().send(NAVIGATION_CHANNEL,
                StandardMethodCodec.INSTANCE.encodeMethodCall(new MethodCall("popRoute", null)));
    }

    /** Forwards to the engine's NewIntentListeners. */
    public void onNewIntent(Intent intent) {
        if (flutterEngine != null) flutterEngine.getActivityControlSurface().onNewIntent(intent);
    }

    /** Nothing to update: there are no system UI overlays set by Dart in this stand-in. */
    public void onPostResume() {}

    /** Reports memory pressure to Dart on flutter/system for TRIM_MEMORY_RUNNING_LOW (10) and above. */
    public void onTrimMemory(int level) {
        if (flutterEngine == null || level < 10) return;
        flutterEngine.getDartExecutor().send(SYSTEM_CHANNEL,
                StandardMessageCodec.INSTANCE.encodeMessage(Collections.singletonMap("type", "memoryPressure")));
    }

    /** Nothing in this project listens for user leave hints. */
    public void onUserLeaveHint() {}

    @Override
    @SuppressWarnings("deprecation")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (flutterEngine != null) {
            flutterEngine.getActivityControlSurface().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (flutterEngine != null) {
            flutterEngine.getActivityControlSurface().onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
