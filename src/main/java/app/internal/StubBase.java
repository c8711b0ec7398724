/*
 * Subclasses pass their descriptor to the constructor and implement dispatchTransaction for their
 * own call codes; onTransact checks the caller's token before any of them run.
 */
package app.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder stub base: checks the caller's interface token, then hands the call to the subclass.
 */
public abstract class StubBase extends Binder implements IInterface {
   protected StubBase(String descriptor) {
      // Registers this object under the descriptor, so queryLocalInterface with that name returns
      // it within the same process.
      attachInterface(this, descriptor);
   }

   @Override
   public IBinder asBinder() {
      return this;
   }

   @Override
   protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Codes above LAST_CALL_TRANSACTION are the framework's own, such as interface queries, and
      // are left to Binder.
      if (code > LAST_CALL_TRANSACTION) {
         return super.onTransact(code, data, reply, flags);
      }
      data.enforceInterface(getInterfaceDescriptor());
      return dispatchTransaction(code, data, reply, flags);
   }

   protected abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException;
}
