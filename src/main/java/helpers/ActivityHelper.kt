package helpers

import android.app.Activity

/** Holds the screen that it helps. */
class ActivityHelper(val activity: Activity)
