/*
 * Calls a remote ILiteSdkInfo object and decodes its replies. getLiteSdkVersion reads a
 * ParcelableMetadata from the code 1 reply, and getAdapterCreator reads a binder from the code 2
 * reply.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.internal.AdapterCreator;

/**
 * Sends codes 1 and 2 to LiteSdkInfoStub.
 */
public final class LiteSdkInfoProxy extends app.internal.ProxyBase implements LiteSdkInfo {
   LiteSdkInfoProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.client.ILiteSdkInfo");
   }

   @Override
   public final ParcelableMetadata getLiteSdkVersion() throws RemoteException {
      Parcel reply = this.transact(1, this.newRequestParcel());
      ParcelableMetadata version = app.internal.ParcelUtils.readParcelable(reply, ParcelableMetadata.CREATOR);
      reply.recycle();
      return version;
   }

   @Override
   public final AdapterCreator getAdapterCreator() throws RemoteException {
      Parcel reply = this.transact(2, this.newRequestParcel());
      IBinder creator = reply.readStrongBinder();
      reply.recycle();
      // A null binder gives null. Any other binder is wrapped in a lambda that returns it. The
      // binder is read before the reply is recycled.
      return creator == null ? null : () -> creator;
   }
}
