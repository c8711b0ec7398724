package app.helpers

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Toast

object PolicyLinkOpener {

    fun openPolicyUrl(url: String, activity: Activity?) {
        // With no activity there is nothing to open the link from, so the request is ignored.
        activity ?: return
        // Any URL containing "https" also contains "http", so this only checks for the substring
        // "http" anywhere in the string.
        if (url.contains("http") || url.contains("https")) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            if (intent.resolveActivity(activity.packageManager) != null) {
                activity.startActivity(intent)
            } else {
                Toast.makeText(
                    activity,
                    "No Application found to open the Policy URL",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
