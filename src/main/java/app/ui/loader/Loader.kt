package app.ui.loader

import android.app.Activity
import android.app.Dialog
import app.ui.binding.LoadingDialogBinding

/** The progress dialog shown while a screen waits for its location fix. */
object Loader {
    private var dialog: Dialog? = null

    fun show(activity: Activity) {
        hide()
        dialog = Dialog(activity).apply {
            setContentView(LoadingDialogBinding.inflate(activity.layoutInflater).root)
            setCancelable(false)
            show()
        }
    }

    fun hide() {
        dialog?.takeIf { it.isShowing }?.dismiss()
        dialog = null
    }
}
