package guru.core.analytics.impl

// R8 names under which the merged dispatchers call this package's handlers (one name each).

/** UploadSuccessHandler, as app.bridge.FunctionAdapter's consumer calls it. */
typealias i = (Any?) -> Unit

/** Upload2ErrorHandler, as app.bridge.FunctionAdapter's function calls it. */
typealias l = (Any?) -> Any?

/** Upload2SuccessHandler, as androidx.media3.common.s_2 (26) calls it. */
typealias m_2 = (Any?) -> Unit

/** UploadErrorHandler, as androidx.media3.common.DispatchingFunction's consumer calls it. */
typealias AnalyticsEventHandler = (Any?) -> Unit

/** R8 lambda holder of EventUploader: [e] is logSessionActive's success consumer, with nothing to do. */
class a_2 {
    object e : (Boolean) -> Unit {
        override fun invoke(p1: Boolean) {}
    }
}
