/*
 * Sends each FullScreenContentCallback event as a binder transaction under the
 * IFullScreenContentCallback descriptor. Only the show-failure event carries data, an AdInfoParcel
 * written through ParcelUtils. The other events send an empty request. Each reply parcel is
 * recycled at once because none of these calls reads a result.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Sends codes 1 to 5 to FullScreenContentCallbackStub.
 */
public final class FullScreenContentCallbackProxy extends app.internal.ProxyBase implements FullScreenContentCallback {
   FullScreenContentCallbackProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.client.IFullScreenContentCallback");
   }

   @Override
   public final void onAdFailedToShowFullScreenContent(AdInfoParcel adInfo) throws RemoteException {
      // Code 1 here is the show failure, while in AdListener code 1 means loaded, because each
      // interface numbers its own transactions.
      Parcel request = this.newRequestParcel();
      app.internal.ParcelUtils.writeParcelable(request, adInfo);
      this.transact(1, request).recycle();
   }

   @Override
   public final void onAdClicked() throws RemoteException {
      this.transact(2, this.newRequestParcel()).recycle();
   }

   @Override
   public final void onAdDismissedFullScreenContent() throws RemoteException {
      this.transact(3, this.newRequestParcel()).recycle();
   }

   @Override
   public final void onAdImpression() throws RemoteException {
      this.transact(4, this.newRequestParcel()).recycle();
   }

   @Override
   public final void onAdShowedFullScreenContent() throws RemoteException {
      this.transact(5, this.newRequestParcel()).recycle();
   }
}
