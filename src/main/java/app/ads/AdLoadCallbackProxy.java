/*
 * Forwards load success and failure over binder under the IAdLoadCallback descriptor. Success
 * sends an empty request, and failure carries the AdInfoParcel error.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Sends codes 1 and 2 to AdLoadCallbackStub.
 */
public final class AdLoadCallbackProxy extends app.internal.ProxyBase implements AdLoadCallback {
   AdLoadCallbackProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.client.IAdLoadCallback");
   }

   @Override
   public final void onAdLoaded() throws RemoteException {
      // No result is read, so the reply parcel from transact is recycled at once.
      this.transact(1, this.newRequestParcel()).recycle();
   }

   @Override
   public final void onAdFailedToLoad(AdInfoParcel error) throws RemoteException {
      Parcel request = this.newRequestParcel();
      app.internal.ParcelUtils.writeParcelable(request, error);
      this.transact(2, request).recycle();
   }
}
