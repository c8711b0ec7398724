/*
 * Holds one shared Handler that posts work to the main thread's looper.
 */
package app.internal;

import android.os.Handler;
import android.os.Looper;

public final class Handlers {
   public static final Handler MAIN = new Handler(Looper.getMainLooper());

   private Handlers() {
   }
}
