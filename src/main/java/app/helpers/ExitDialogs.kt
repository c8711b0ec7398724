/*
 * Builds and shows two AlertDialogs from inflated layouts: an exit prompt with an embedded banner
 * ad, and a star-rating prompt. Each public method inflates its view, wires buttons to private
 * handlers, then shows the dialog. The handlers get the dialog and the caller's done callback so
 * they can report back and dismiss. The done callback is only ever called with true, and only from
 * the exit dialog's yes button or a five-star rating.
 */
package app.helpers

import ads.appopen.AdManager
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R
import com.google.android.gms.ads.AdSize
import com.willy.ratingbar.BaseRatingBar
import app.ui.binding.RateUsDialogBinding
import callbacks.AdLoadCallback

object ExitDialogs {

    /**
     * Ignores the banner's load result, so the exit dialog behaves the same whether or not an ad
     * loads.
     */
    class EmptyAdCallback : AdLoadCallback {
        override fun onResult(loaded: Boolean?) {}
    }

    private fun onYesClicked(done: (Boolean) -> Unit, dialog: AlertDialog, view: View) {
        done(true)
        dialog.dismiss()
    }

    /**
     * Closes the dialog without calling done, so the caller hears nothing when the user declines.
     */
    private fun onNoClicked(dialog: AlertDialog, view: View) {
        dialog.dismiss()
    }

    /**
     * This runs on every rating change and replaces the submit listener. A press then uses the
     * most recent rating, not the one from the first change.
     */
    private fun bindRatingListener(
        binding: RateUsDialogBinding,
        done: (Boolean) -> Unit,
        dialog: AlertDialog,
        context: Context,
        ratingBar: BaseRatingBar?,
        rating: Float,
        fromUser: Boolean
    ) {
        try {
            // Re-binds the submit button so it acts on the latest chosen rating
            binding.yesButton.setOnClickListener { view ->
                onRatingSubmitted(rating, done, dialog, context, view)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Picks one of three outcomes. 5.0 reports done(true) and closes. 0.0 keeps the dialog open
     * and shows a prompt toast. Any other value, for example 3.5, thanks the user and closes
     * without calling done.
     */
    private fun onRatingSubmitted(
        rating: Float,
        done: (Boolean) -> Unit,
        dialog: AlertDialog,
        context: Context,
        view: View
    ) {
        when {
            rating == 5.0f -> {
                done(true)
                dialog.dismiss()
            }
            rating == 0.0f -> {
                Toast.makeText(context, "Kindly choose from 1 - 5 stars", Toast.LENGTH_SHORT).show()
            }
            else -> {
                Toast.makeText(context, "Thank you for rating us", Toast.LENGTH_SHORT).show()
                dialog.dismiss()
            }
        }
    }

    private fun onDismissClicked(dialog: AlertDialog, view: View) {
        dialog.dismiss()
    }

    fun showExitDialog(
        context: Context,
        header: String,
        desc: String,
        adManager: AdManager,
        done: (Boolean) -> Unit
    ) {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.dialog_exit, null)

        val yesButton = view.findViewById<TextView>(R.id.btn_yes)
        val noButton = view.findViewById<TextView>(R.id.btn_no)
        val adFrame = view.findViewById<FrameLayout>(R.id.nativeAdd)

        // If context is not an Activity, the cast throws and the catch logs it; the dialog is
        // still shown, without a banner.
        try {
            adManager.loadBanner1(
                context as Activity,
                "ExitDialog_banner",
                adFrame,
                AdSize.MEDIUM_RECTANGLE,
                EmptyAdCallback()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        view.findViewById<TextView>(R.id.header_text).text = header
        view.findViewById<TextView>(R.id.disc_text).text = desc

        // The dialog is created before the listeners so their lambdas can capture it for
        // dismissal.
        val dialog = AlertDialog.Builder(context).create()
        dialog.setView(view)

        yesButton.setOnClickListener { v -> onYesClicked(done, dialog, v) }
        noButton.setOnClickListener { v -> onNoClicked(dialog, v) }

        dialog.show()
    }

    fun showRatingDialog(context: Context, done: (Boolean) -> Unit) {
        val binding = RateUsDialogBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context).create()
        dialog.setView(binding.root)
        // Starting at 0 sends a submit without a chosen rating to the "choose 1 - 5" branch.
        binding.simpleRatingBar.rating = 0.0f
        // Binds submit once with rating 0, so a press before any star is chosen still has a
        // handler.
        bindRatingListener(binding, done, dialog, context, binding.simpleRatingBar, 0.0f, false)

        binding.simpleRatingBar.setOnRatingChangeListener { ratingBar, rating, fromUser ->
            bindRatingListener(binding, done, dialog, context, ratingBar, rating, fromUser)
        }

        binding.cancelButton.setOnClickListener { view -> onDismissClicked(dialog, view) }
        dialog.show()
    }
}
