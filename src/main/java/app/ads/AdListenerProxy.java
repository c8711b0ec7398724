/*
 * Turns AdListener calls into binder transactions under the IAdListener descriptor, for
 * AdListenerStub to decode. Each method gets a request parcel from newRequestParcel, writes any
 * argument and sends it with a fixed code. The codes must match the stub's switch, so renumbering
 * one side alone routes calls to the wrong callback. This proxy never sends code 3.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdListenerProxy extends app.internal.ProxyBase implements AdListener {
   AdListenerProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.client.IAdListener");
   }

   @Override
   public final void onAdFailedToLoad(int errorCode) throws RemoteException {
      Parcel request = this.newRequestParcel();
      // The error code goes out as a plain int, and the stub reads it back with readInt under code
      // 2.
      request.writeInt(errorCode);
      this.transact(2, request);
   }

   @Override
   public final void onAdLoaded() throws RemoteException {
      this.transact(1, this.newRequestParcel()).recycle();
   }

   @Override
   public final void onAdClosed() throws RemoteException {
      this.transact(4, this.newRequestParcel()).recycle();
   }

   @Override
   public final void onAdLeftApplication() throws RemoteException {
      this.transact(5, this.newRequestParcel()).recycle();
   }

   @Override
   public final void onAdClicked() throws RemoteException {
      this.transact(6, this.newRequestParcel()).recycle();
   }

   @Override
   public final void onAdImpression() throws RemoteException {
      this.transact(7, this.newRequestParcel()).recycle();
   }

   @Override
   public final void onAdFailedToShowFullScreen(AdInfoParcel adInfo) throws RemoteException {
      Parcel request = this.newRequestParcel();
      // The parcelable is written through ParcelUtils so the stub's readParcelable can rebuild it
      // as an AdInfoParcel.
      app.internal.ParcelUtils.writeParcelable(request, adInfo);
      this.transact(8, request).recycle();
   }

   @Override
   public final void onAdOpened() throws RemoteException {
      this.transact(9, this.newRequestParcel()).recycle();
   }
}
