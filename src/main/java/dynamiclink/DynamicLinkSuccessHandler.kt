package dynamiclink

import app.link.DynamicLinkResult
import callbacks.SuccessHandler
import io.flutter.plugin.common.MethodChannel

/** getDynamicLink's success: replies the resolved link and the short link it came from. */
class DynamicLinkSuccessHandler(private val result: MethodChannel.Result) : SuccessHandler {
    override fun invoke(p0: Any?): Any? {
        val link = p0 as DynamicLinkResult
        result.success(mapOf("link" to link.link.toString(), "short_link" to link.shortLink.toString()))
        return null
    }
}
