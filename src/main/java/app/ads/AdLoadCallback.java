package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stub code 1 is onAdLoaded, code 2 onAdFailedToLoad.
 */
public interface AdLoadCallback extends IInterface {
   void onAdLoaded() throws RemoteException;

   void onAdFailedToLoad(AdInfoParcel error) throws RemoteException;
}
