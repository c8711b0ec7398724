/*
 * Wraps a binder as a NativeAdViewDelegate whose asBinder returns it; a null binder gives null.
 */
package adinternal;

import android.os.IBinder;

public final class NativeAdViewDelegateStub {
   private NativeAdViewDelegateStub() {
   }

   public static NativeAdViewDelegate asInterface(IBinder binder) {
      return binder == null ? null : () -> binder;
   }
}
