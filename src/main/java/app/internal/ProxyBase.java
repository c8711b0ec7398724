package app.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder proxy base: requests start with the interface token, replies are checked for a remote exception.
 */
public abstract class ProxyBase implements IInterface {
   private final IBinder remote;
   private final String descriptor;

   protected ProxyBase(IBinder remote, String descriptor) {
      this.remote = remote;
      this.descriptor = descriptor;
   }

   @Override
   public IBinder asBinder() {
      return remote;
   }

   protected Parcel newRequestParcel() {
      Parcel data = Parcel.obtain();
      data.writeInterfaceToken(descriptor);
      return data;
   }

   /** Sends the request and returns the reply, positioned after its no-exception header. */
   protected Parcel transact(int code, Parcel data) throws RemoteException {
      Parcel reply = Parcel.obtain();
      try {
         remote.transact(code, data, reply, 0);
         reply.readException();
         return reply;
      } finally {
         data.recycle();
      }
   }
}
