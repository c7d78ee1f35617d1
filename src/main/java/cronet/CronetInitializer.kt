/*
 * Builds a Cronet engine and stores its interceptor in CronetHolder, then passes true to the
 * callback and tracks success. If building throws, none of this happens; the argument is ignored.
 */
package cronet

import android.content.Context
import com.google.net.cronet.okhttptransport.CronetInterceptor
import org.chromium.net.CronetEngine
import tracking.AnalyticsError
import tracking.AnalyticsTracker

class CronetInitializer(private val context: Context, private val callback: (Boolean) -> Unit): Function1<Void?, Unit> {
    override fun invoke(p1: Void?) {
        val engine = CronetEngine.Builder(context).build()
        CronetHolder.interceptor = CronetInterceptor.newBuilder(engine).build()
        callback.invoke(true)
        AnalyticsTracker.instance.track(AnalyticsError.CRONET_INIT_SUCCESS, null)
    }
}
