/*
 * Receives IAdListener binder transactions and turns each code into a call on the AdListener
 * methods a subclass implements. Codes 2 and 8 read an argument and call enforceDataEnd before the
 * callback runs. Every handled code writes an empty success reply.
 */
package app.ads;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class AdListenerStub extends app.internal.StubBase implements AdListener {
   public AdListenerStub() {
      super("com.google.android.gms.ads.internal.client.IAdListener");
   }

   @Override
   protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      switch(code) {
      case 1:
         this.onAdLoaded();
         break;
      case 2:
         int errorCode = data.readInt();
         app.internal.ParcelUtils.enforceDataEnd(data);
         this.onAdFailedToLoad(errorCode);
         break;
      case 3:
         // Accepted without a callback.
         break;
      case 4:
         this.onAdClosed();
         break;
      case 5:
         this.onAdLeftApplication();
         break;
      case 6:
         this.onAdClicked();
         break;
      case 7:
         this.onAdImpression();
         break;
      case 8:
         AdInfoParcel adInfo = app.internal.ParcelUtils.readParcelable(data, AdInfoParcel.CREATOR);
         app.internal.ParcelUtils.enforceDataEnd(data);
         this.onAdFailedToShowFullScreen(adInfo);
         break;
      case 9:
         this.onAdOpened();
         break;
      // An unknown code returns false with no reply written, and the transaction is left to the
      // caller of dispatchTransaction.
      default:
         return false;
      }

      // Reached for codes 1 to 9, including 3, which calls no listener method.
      reply.writeNoException();
      return true;
   }
}
