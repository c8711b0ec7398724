/*
 * Serves ILiteSdkInfo transactions for a subclass and turns binders into LiteSdkInfo objects.
 * asInterface returns null for a null binder, the local object when queryLocalInterface finds one
 * in this process, and a new LiteSdkInfoProxy otherwise. dispatchTransaction answers code 1 with
 * the version metadata and code 2 with the adapter creator, and returns false for any other code.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.internal.AdapterCreator;

public abstract class LiteSdkInfoStub extends app.internal.StubBase implements LiteSdkInfo {
   public static LiteSdkInfo asInterface(IBinder binder) {
      if (binder == null) {
         return null;
      } else {
         IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.ILiteSdkInfo");
         if (localInterface instanceof LiteSdkInfo) {
            return (LiteSdkInfo)localInterface;
         } else {
            return new LiteSdkInfoProxy(binder);
         }
      }
   }

   public LiteSdkInfoStub() {
      super("com.google.android.gms.ads.internal.client.ILiteSdkInfo");
   }

   @Override
   protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      if (code != 1) {
         if (code != 2) {
            return false;
         } else {
            AdapterCreator adapterCreator = this.getAdapterCreator();
            // The success marker is written before the result, the order in which the reply is
            // read back on the proxy side.
            reply.writeNoException();
            app.internal.ParcelUtils.writeInterface(reply, adapterCreator);
            return true;
         }
      } else {
         ParcelableMetadata liteSdkVersion = this.getLiteSdkVersion();
         reply.writeNoException();
         // The metadata goes through ParcelUtils.writeParcelable so the proxy's readParcelable can
         // rebuild it with ParcelableMetadata.CREATOR.
         app.internal.ParcelUtils.writeParcelable(reply, liteSdkVersion);
         return true;
      }
   }
}
