/*
 * Supplies a view; out T lets ViewProvider<Button> serve as ViewProvider<View>.
 */
package app.ui

import android.view.View

interface ViewProvider<out T: View>
{
    val view: T
}
