/*
 * Binder proxy that exposes a remote paid-event listener as PaidEventListener, adding no calls.
 */
package app.ads;

import android.os.IBinder;

import adinternal.BaseBinderProxy;

public final class PaidEventListenerProxy extends BaseBinderProxy implements PaidEventListener {
  PaidEventListenerProxy(IBinder impl) {
    super(impl, "com.google.android.gms.ads.internal.client.IOnPaidEventListener");
  }
}
