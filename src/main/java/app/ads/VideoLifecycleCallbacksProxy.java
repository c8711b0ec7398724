/*
 * Wraps a remote IVideoLifecycleCallbacks binder under its descriptor and declares no methods of
 * its own.
 */
package app.ads;

import android.os.IBinder;

public final class VideoLifecycleCallbacksProxy extends app.internal.ProxyBase implements VideoLifecycleCallbacks {
   VideoLifecycleCallbacksProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
   }
}
