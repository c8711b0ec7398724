package app.ads;

import android.os.IBinder;

/**
 * Only the descriptor is bound here.
 */
public final class AdLoadCallbackProxy extends app.internal.ProxyBase implements AdLoadCallback {
   AdLoadCallbackProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.client.IAdLoadCallback");
   }
}
