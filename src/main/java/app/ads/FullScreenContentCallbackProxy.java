package app.ads;

import android.os.IBinder;

/**
 * Only the interface descriptor is bound here; it declares no transactions of its own.
 */
public final class FullScreenContentCallbackProxy extends app.internal.ProxyBase implements FullScreenContentCallback {
   FullScreenContentCallbackProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.client.IFullScreenContentCallback");
   }
}
