package adinternal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.internal.ProxyBase;

/**
 * ProxyBase for callers that declare no RemoteException: a remote failure is rethrown unchecked.
 */
public abstract class BaseBinderProxy extends ProxyBase {
   protected BaseBinderProxy(IBinder remote, String descriptor) {
      super(remote, descriptor);
   }

   protected Parcel obtainData() {
      return newRequestParcel();
   }

   @Override
   protected Parcel transact(int code, Parcel data) {
      try {
         return super.transact(code, data);
      } catch (RemoteException e) {
         throw e.rethrowAsRuntimeException();
      }
   }
}
