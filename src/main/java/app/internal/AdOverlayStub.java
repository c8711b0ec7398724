/*
 * Wraps a non-null binder as an AdOverlay returning it from asBinder; null stays null.
 */
package app.internal;

import android.os.IBinder;

public final class AdOverlayStub {
   private AdOverlayStub() {
   }

   public static AdOverlay asInterface(IBinder binder) {
      return binder == null ? null : () -> binder;
   }
}
