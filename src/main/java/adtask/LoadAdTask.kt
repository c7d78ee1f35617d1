package adtask

import ads.max.MaxNativeAdAdapter

/** Mode 1: the MAX fullscreen native ad's load; true once the load has started. */
class LoadAdTask(private val mode: Int, private val target: Any, private val arg: Any?) : () -> Any? {
    override fun invoke(): Any? = with(target as MaxNativeAdAdapter) {
        isLoading = true
        loader.loadAd()
        true
    }
}
