package app.preferences

import ym.a_2

/**
 * Handler for failed key removals. Passes each error to a_2.c.b.
 */
class ErrorLogger: (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        a_2.c.b(error)
    }

    companion object {
        val instance = ErrorLogger()
    }
}
