/*
 * Answers platform data requests from Dart. The method name of each call is passed to
 * PlatformData.getData on a background executor. The result, or an error carrying
 * PlatformData.ERROR, is then posted back to the main looper, where Flutter results must be
 * delivered.
 */
package platform

import android.os.Handler
import android.os.Looper
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodChannel
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import merge.blocks.drop.number.puzzle.games.MainActivity

class PlatformDataChannel(
    @JvmField val activity: MainActivity,
    messenger: DartExecutor
) {
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * PlatformData is created on first use, on the executor thread.
     */
    private val platformData by lazy { PlatformData(activity) }

    init {
        MethodChannel(messenger, "m2blocks.fungame.studio.PLATFORM_DATA").setMethodCallHandler { call, result ->
            // Data is collected off the main thread; replies are posted back to the main thread.
            executor.execute {

                try {
                    val data = platformData.getData(call.method)
                    mainHandler.post {
                        result.success(data)
                    }
                } catch (e: Exception) {
                    mainHandler.post {
                        // Only Exceptions are caught here; the error details carry the exception
                        // message, which may be null.
                        result.error(PlatformData.ERROR, "Failed to get data: '${call.method}'", e.message)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The executor sits in the companion object, so every instance shares one thread and
         * requests run one at a time.
         */
        private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    }
}
