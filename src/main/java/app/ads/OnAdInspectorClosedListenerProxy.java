/*
 * Binder proxy for a remote ad inspector closed listener, exposed as AdInspectorClosedListener
 * with no extra calls.
 */
package app.ads;

import android.os.IBinder;

import adinternal.BaseBinderProxy;

public final class OnAdInspectorClosedListenerProxy extends BaseBinderProxy implements AdInspectorClosedListener {
  OnAdInspectorClosedListenerProxy(IBinder impl) {
    super(impl, "com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
  }
}
