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

    companion object {
        /** Opens the dialog of a mock fullscreen ad; null when the activity can no longer show it. */
        fun open(activity: Activity, title: String, message: String, ad: MockFullscreenAd): MockInterstitialDialog? {
            val created = MockInterstitialDialog(activity, title, message, BranchFunction(ad, 0), BranchFunction0(ad, 0), BlockRunner(ad, 0))
            if (activity.isFinishing || activity.isDestroyed) return null
            created.dialog.show()
            return created
        }
    }
}
