package app.callback

/** Called once every ad platform of the profile has reported its initialisation. */
fun interface ReadyCallback {
    fun invoke()
}
