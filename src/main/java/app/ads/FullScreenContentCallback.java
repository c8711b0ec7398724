/*
 * Declares the binder callbacks for full-screen ad content. FullScreenContentCallbackProxy sends
 * them, and FullScreenContentCallbackStub dispatches them to an implementation.
 */
package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface FullScreenContentCallback extends IInterface {
   void onAdClicked() throws RemoteException;

   void onAdDismissedFullScreenContent() throws RemoteException;

   void onAdFailedToShowFullScreenContent(AdInfoParcel adInfo) throws RemoteException;

   void onAdImpression() throws RemoteException;

   void onAdShowedFullScreenContent() throws RemoteException;
}
