/*
 * Dispatches IFullScreenContentCallback transactions to a subclass's callbacks. Only code 1 reads
 * an argument, an AdInfoParcel, and each handled call then gets an empty success reply.
 */
package app.ads;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class FullScreenContentCallbackStub extends app.internal.StubBase implements FullScreenContentCallback {
   public FullScreenContentCallbackStub() {
      super("com.google.android.gms.ads.internal.client.IFullScreenContentCallback");
   }

   @Override
   protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      switch(code) {
      case 1:
         AdInfoParcel adInfo = app.internal.ParcelUtils.readParcelable(data, AdInfoParcel.CREATOR);
         // The parcel is decoded and enforceDataEnd is called before the callback runs.
         app.internal.ParcelUtils.enforceDataEnd(data);
         this.onAdFailedToShowFullScreenContent(adInfo);
         break;
      case 2:
         this.onAdClicked();
         break;
      case 3:
         this.onAdDismissedFullScreenContent();
         break;
      case 4:
         this.onAdImpression();
         break;
      case 5:
         this.onAdShowedFullScreenContent();
         break;
      // Codes outside 1 to 5 return false and write no reply.
      default:
         return false;
      }

      reply.writeNoException();
      return true;
   }
}
