/*
 * Retrofit interface that posts one prebuilt request body to the relative path event.
 */
package analytics.network

import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface AnalyticsApi {
    @POST("event")
    fun postEvent(@Body body: RequestBody): Single<Unit>
}
