package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

import app.internal.AdapterCreator;

/**
 * Stub code 1 is the version, code 2 the adapter creator.
 */
public interface LiteSdkInfo extends IInterface {
   ParcelableMetadata getLiteSdkVersion() throws RemoteException;

   AdapterCreator getAdapterCreator() throws RemoteException;
}
