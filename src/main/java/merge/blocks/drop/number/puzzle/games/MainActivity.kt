package merge.blocks.drop.number.puzzle.games

import app.guru.system.GuruActivity
import app.logging2.LogChannelPlugin
import io.flutter.embedding.engine.FlutterEngine
import platform.PlatformDataChannel

/**
 * The launcher activity: the cached engine of the Application, with the two channels that are made by hand.
 */
class MainActivity : GuruActivity() {
    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        PlatformDataChannel(this, flutterEngine.dartExecutor)
        LogChannelPlugin(this, flutterEngine.dartExecutor)
    }
}
