/*
 * Each getter passes the key to the lookup of the same name on bundleInterface and returns that
 * answer unchanged, so a missing value stays null in the channel reply.
 */
package launchargs

import extras.BundleHolder

class ArgumentsServiceImpl(val bundleInterface: BundleHolder) : LaunchArgumentsApi {
    fun getString(key: String): String? {
        return bundleInterface.string(key)
    }

    fun getBool(key: String): Boolean? {
        return bundleInterface.bool(key)
    }

    fun getInt(key: String): Long? {
        return bundleInterface.int(key)
    }

    fun getDouble(key: String): Double? {
        return bundleInterface.double(key)
    }
}
