/*
 * Adds gzip and event-type headers, plus every entry in ServiceLocator.extraHeaders, to each
 * request, then uses the response Date header to estimate server time. The estimate is that Date
 * plus half the measured round trip. It replaces ServerClock's offset only when this latency beats
 * the lowest seen so far, which ServiceLocator stores. Exceptions from the call are reported to
 * the tracker and rethrown.
 */
package analytics.network

import android.os.SystemClock
import okhttp3.Interceptor
import okhttp3.Response
import tracking.AnalyticsError
import tracking.AnalyticsTracker
import util.ServerClock

class ServerTimeInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Taken before proceed, so the round trip includes interceptors added after this one.
        val requestTime = SystemClock.elapsedRealtime()

        val req2 = request.newBuilder()
              .addHeader("Content-Encoding", "gzip")
              .addHeader("x_event_type", "event")

        ServiceLocator.extraHeaders.forEach { (key, value) ->
            req2.addHeader(key, value)
        }
        val newRequest = req2.build()

        return try {
            chain.proceed(newRequest).apply {
                val nowTime = SystemClock.elapsedRealtime()
                val requestLatency = (nowTime - requestTime) / 2
                val dateTime = headers.getDate("Date")
                // Half the round trip approximates the one-way delay; only the fastest response so far updates the clock
                if (requestLatency < ServiceLocator.lowestLatency && dateTime != null) {
                    // For example, a Date of 10000 ms and a 400 ms round trip give latency 200 and
                    // serverTime 10200.
                    val serverTime = dateTime.time + requestLatency
                    synchronized(ServerClock) {
                        // Checked again under the lock because another response may have recorded
                        // a lower latency since the unlocked check.
                        if (requestLatency >= ServiceLocator.lowestLatency) return@synchronized
                        // Stored relative to elapsedRealtime, so elapsedRealtime plus this offset
                        // gives the current server time.
                        ServerClock.timeOffset = serverTime - SystemClock.elapsedRealtime()
                        // latestServerTime only moves forward, even when a newer sample yields an
                        // earlier time.
                        if (serverTime > ServerClock.latestServerTime) {
                            ServerClock.latestServerTime = serverTime
                        }
                        ServiceLocator.lowestLatency = requestLatency
                    }
                }
            }
        } catch (e: Exception) {
            AnalyticsTracker.getInstance().report(AnalyticsError.ERROR_API, e.message)
            throw e
        }
    }
}
