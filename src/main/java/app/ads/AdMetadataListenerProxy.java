/*
 * Binder proxy that exposes a remote metadata listener as AdMetadataCallback, adding no calls.
 */
package app.ads;

import android.os.IBinder;

import adinternal.BaseBinderProxy;

public final class AdMetadataListenerProxy extends BaseBinderProxy implements AdMetadataCallback {
  AdMetadataListenerProxy(IBinder impl) {
    super(impl, "com.google.android.gms.ads.internal.client.IAdMetadataListener");
  }
}
