// Stand-in for the deep-link service's debug switch.
package app.debug

object DebugFlags {
    @JvmField
    var isDebug = false
}
