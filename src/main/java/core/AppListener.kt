package core

/** Told by the application when the Dart side reports its first frame. */
interface AppListener {
    fun onReady()
}
