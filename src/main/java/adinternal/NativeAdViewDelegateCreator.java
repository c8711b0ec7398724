/*
 * Creates a native ad view delegate from a wrapped context, ad view and container plus a client
 * version, returning the delegate's binder.
 */
package adinternal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import wrapping.WrappedObject;

public interface NativeAdViewDelegateCreator extends IInterface {
   IBinder createNativeAdViewDelegate(WrappedObject context, WrappedObject adView, WrappedObject container, int clientVersion) throws RemoteException;
}
