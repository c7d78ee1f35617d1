package cronet

import android.content.Context
import c8.m_2
import org.chromium.net.CronetEngine
import tracking.AnalyticsError
import tracking.AnalyticsTracker
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Builds the Cronet stack and publishes it to CronetHolder. The callback only ever receives true,
 * because any failure throws before it is reached.
 */
class CronetInitializer(private val context: Context, private val callback: (Boolean) -> Unit): Function1<Void?, Unit> {
    override fun invoke(p1: Void?) {
        val engine = CronetEngine.Builder(context).build()
        m_2.e(jb.a_2.a_3::class.java == jb.a_2.a_3::class.java)
        val priorities = jb.d.a_2.a
        val networkExecutorService: ExecutorService = Executors.newFixedThreadPool(4)
        val transportExecutor: ExecutorService = Executors.newCachedThreadPool()
        val apiServerAdapter = jb.e(
            jb.e.a_2(), jb.e.b_2(transportExecutor)
        )
        val transformApi = jb.i()
        val apiClient = jb.h(
            engine, networkExecutorService, apiServerAdapter, transformApi, priorities
        )
        // Set before the callback, so requests that follow it already go through Cronet.
        CronetHolder.interceptor = jb.a_2(apiClient)
        callback.invoke(true)
        AnalyticsTracker.instance.track(AnalyticsError.CRONET_INIT_SUCCESS, null)
    }
}
