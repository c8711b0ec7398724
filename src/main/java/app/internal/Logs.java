/*
 * Writes warnings, and errors with their stack traces, to the Android log under the single tag
 * "Ads".
 */
package app.internal;

import android.util.Log;

public final class Logs {
   private static final String TAG = "Ads";

   private Logs() {
   }

   public static void warn(String message) {
      Log.w(TAG, message);
   }

   public static void error(String message, Throwable error) {
      Log.e(TAG, message, error);
   }
}
