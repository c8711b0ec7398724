/*
 * Keeps at most one non-cancelable loading dialog: show replaces any open one, and only dismiss
 * closes it.
 */
package dialogs

import android.app.Activity
import android.app.Dialog
import app.ui.binding.LoadingDialogBinding

/** The "Loading Ad" dialog shown while a full-screen ad opens. */
object LoadingDialog {
    private var dialog: Dialog? = null

    fun show(activity: Activity, message: String) {
        dismiss()
        val binding = LoadingDialogBinding.inflate(activity.layoutInflater)
        binding.textView5.text = message
        dialog = Dialog(activity).apply {
            setContentView(binding.root)
            setCancelable(false)
            show()
        }
    }

    fun dismiss() {
        // Dismisses the dialog only if it is showing, and drops the reference either way.
        dialog?.takeIf { it.isShowing }?.dismiss()
        dialog = null
    }
}
