package app.alnolix

/** The UID2 token Dart set last; the adapters read it when they build requests. */
object Uid2Session {
    @Volatile
    var token: String? = null
}
