/*
 * Provides an OkHttp interceptor that logs one line per request and one per response when its
 * level is BASIC.
 */
package app.logging

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

enum class LogLevel { NONE, BASIC }

/** Logs each request line and response line under the given tags. */
class LoggingConfig private constructor(private val builder: Builder) : Interceptor {
    class Builder {
        var level = LogLevel.NONE
        var maxBodyLength = 0
        var requestTag = "Request"
        var responseTag = "Response"
        fun build() = LoggingConfig(this)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // At NONE the request simply passes on.
        if (builder.level == LogLevel.NONE) return chain.proceed(request)
        Log.d(builder.requestTag, "--> ${request.method} ${request.url}")
        // The request line is logged before the rest of the chain runs, and the status code is
        // logged after it returns.
        val response = chain.proceed(request)
        Log.d(builder.responseTag, "<-- ${response.code} ${request.url}")
        return response
    }
}
