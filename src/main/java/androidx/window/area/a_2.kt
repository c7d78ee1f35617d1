/*
 * Exposes static entry points that forward to WindowAreaController to get the controller, install
 * a decorator, or reset it.
 */
package androidx.window.area

import androidx.annotation.RestrictTo

object a_2 {
    @JvmStatic
    fun getController(): WindowAreaController {
        return WindowAreaController.getOrCreate()
    }

    @JvmStatic
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun overrideDecorator(decorator: WindowAreaControllerDecorator) {
        WindowAreaController.overrideDecorator(decorator)
    }

    @JvmStatic
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun resetController() {
        WindowAreaController.reset()
    }
}
