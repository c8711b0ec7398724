package app.ads;

import android.os.IBinder;

/**
 * Only the descriptor is bound; the stub handles codes 1 and 2.
 */
public final class LiteSdkInfoProxy extends app.internal.ProxyBase implements LiteSdkInfo {
   LiteSdkInfoProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.client.ILiteSdkInfo");
   }
}
