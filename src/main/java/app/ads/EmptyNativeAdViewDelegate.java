package app.ads;

import android.os.IBinder;

import adinternal.NativeAdViewDelegate;

/**
 * The delegate used when none can be created; it does nothing.
 */
final class EmptyNativeAdViewDelegate implements NativeAdViewDelegate {
   @Override
   public IBinder asBinder() {
      return null;
   }
}
