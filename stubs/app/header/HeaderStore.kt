// Stand-in for the deep-link service's request headers and keys (kept in memory).
package app.header

object HeaderStore {
    private val headers = HashMap<String, String>()
    private var secretKey: String? = null
    private var appId: String? = null

    fun headers(): MutableMap<String, String> = headers

    fun setSecretKey(key: String) {
        secretKey = key
    }

    fun setAppId(id: String) {
        appId = id
    }
}
