/*
 * An ad loader's calls: whether it is ready, its ad unit and request ids, loading an ad with a
 * request, and reporting a failed load with a count.
 */
package app.ads;

import android.os.RemoteException;

/**
 * An ad loader, as LiteClientBase.createAdLoader hands it out.
 */
public interface AdLoaderCallback {
   boolean isReady() throws RemoteException;

   String getAdUnitId() throws RemoteException;

   String getRequestId() throws RemoteException;

   void loadAd(AdRequestWrapper request) throws RemoteException;

   void notifyLoadFailed(AdRequestWrapper request, int count) throws RemoteException;
}
