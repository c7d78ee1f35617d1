/*
 * ComponentInitializer is built on the first read of lazyService, while callback is created
 * immediately with this holder.
 */
package analytics.sdk

import android.content.Context

internal class ServiceHolder(context: Context) {
    val lazyService: Lazy<ComponentInitializer> = lazy {
        ComponentInitializer(context)
    }

    val callback: androidx.activity.d = androidx.activity.d(this@ServiceHolder, 1)
}
