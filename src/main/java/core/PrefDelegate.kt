package core

import android.app.Application
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodChannel
import java.util.concurrent.atomic.AtomicReference

/** The application: holds the shared Flutter engine, cached under the package name, and its main channel. */
open class PrefDelegate : Application() {
    @JvmField
    val activityListener = AtomicReference<AppListener?>(null)

    @JvmField
    val engine: Lazy<FlutterEngine> = lazy {
        FlutterEngine(this).also { FlutterEngineCache.getInstance().put(packageName, it) }
    }

    @JvmField
    val channel: Lazy<MethodChannel> = lazy { MethodChannel(engine.value.dartExecutor, "app.guru.main") }
}
