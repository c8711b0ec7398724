/*
 * Decodes IAdLoadCallback transactions for a subclass: code 1 calls onAdLoaded, code 2 reads an
 * AdInfoParcel and calls onAdFailedToLoad, and any other code returns false with no reply.
 */
package app.ads;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class AdLoadCallbackStub extends app.internal.StubBase implements AdLoadCallback {
   public AdLoadCallbackStub() {
      super("com.google.android.gms.ads.internal.client.IAdLoadCallback");
   }

   @Override
   protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      if (code != 1) {
         if (code != 2) {
            return false;
         } else {
            AdInfoParcel adInfo = app.internal.ParcelUtils.readParcelable(data, AdInfoParcel.CREATOR);
            app.internal.ParcelUtils.enforceDataEnd(data);
            this.onAdFailedToLoad(adInfo);
            // The success marker is written only after the callback returns. If the callback
            // throws RemoteException, the exception propagates and no marker is written.
            reply.writeNoException();
            return true;
         }
      } else {
         this.onAdLoaded();
         reply.writeNoException();
         return true;
      }
   }
}
