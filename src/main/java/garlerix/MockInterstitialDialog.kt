package garlerix

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface

/**
 * The dialog of the mock fullscreen ads: onShown when it opens, onClick from the centre button
 * (the dialog stays open), onClose when it is closed.
 */
class MockInterstitialDialog(
    activity: Activity,
    title: String,
    message: String,
    onShown: () -> Any?,
    onClick: () -> Any?,
    onClose: () -> Any?
) {
    @JvmField
    val dialog: AlertDialog = AlertDialog.Builder(activity)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(false)
        .setNeutralButton("Click", null)
        .setNegativeButton("Close") { _, _ -> onClose() }
        .create()

    init {
        dialog.setOnShowListener {
            dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener { onClick() }
            onShown()
        }
    }

    fun dismiss() = dialog.dismiss()
}
