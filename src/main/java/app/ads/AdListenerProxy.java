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
      // The request parcel already carries the interface token; the error code follows it.
      Parcel request = this.newRequestParcel();
      request.writeInt(errorCode);
      // Transaction code 2 must match the case 2 that AdListenerStub reads: one int, then nothing
      // else.
      this.transact(2, request);
   }
}
