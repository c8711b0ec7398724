/*
 * A binder interface whose one call turns a wrapped activity into an overlay binder, which may
 * throw RemoteException.
 */
package app.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import app.dynamic.IObjectWrapper;

public interface AdOverlayCreator extends IInterface {
   IBinder createAdOverlay(IObjectWrapper activity) throws RemoteException;
}
