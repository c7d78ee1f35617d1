package cronet

import okhttp3.Interceptor
import okhttp3.Response
import tracking.AnalyticsError
import tracking.AnalyticsTracker

/**
 * Sends requests through the Cronet interceptor once it has been set up; until then they go through unchanged.
 */
class CronetInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // Until CronetHolder has an interceptor, requests go down the chain unchanged.
        return CronetHolder.interceptor?.let { interceptor ->
            try {
            interceptor.intercept(chain)
            } catch (e: Exception) {
                // Failures are recorded, then rethrown so callers still see them.
                AnalyticsTracker.instance.track(AnalyticsError.ERROR_CRONET_INTERCEPTOR, e.message)
                throw e
            }
        } ?: run {
            chain.proceed(originalRequest)
        }
    }
}
