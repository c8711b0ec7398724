/*
 * Declares the binder callbacks for ad lifecycle events. AdListenerProxy sends each call as a
 * numbered transaction, and AdListenerStub decodes the transaction and calls the matching method
 * here.
 */
package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdListener extends IInterface {
   void onAdClicked() throws RemoteException;

   void onAdClosed() throws RemoteException;

   void onAdFailedToLoad(int errorCode) throws RemoteException;

   void onAdFailedToShowFullScreen(AdInfoParcel adInfo) throws RemoteException;

   void onAdImpression() throws RemoteException;

   void onAdLeftApplication() throws RemoteException;

   void onAdLoaded() throws RemoteException;

   void onAdOpened() throws RemoteException;
}
