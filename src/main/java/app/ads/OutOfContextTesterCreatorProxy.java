/*
 * Calls a remote out-of-context tester creator over a binder: it writes the context, the adapter
 * creator and the client version, sends transaction code 1, and wraps the binder from the reply as
 * an OutOfContextTester.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.dynamic.IObjectWrapper;
import app.internal.AdapterCreator;
import app.internal.ParcelUtils;
import app.internal.ProxyBase;

final class OutOfContextTesterCreatorProxy extends ProxyBase {
   OutOfContextTesterCreatorProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.client.IOutOfContextTesterCreator");
   }

   OutOfContextTester createOutOfContextTester(IObjectWrapper context, AdapterCreator creator, int clientVersion) throws RemoteException {
      Parcel data = newRequestParcel();
      ParcelUtils.writeInterface(data, context);
      ParcelUtils.writeInterface(data, creator);
      data.writeInt(clientVersion);
      Parcel reply = transact(1, data);
      // The binder is read before the reply is recycled, and the wrapper keeps it.
      IBinder tester = reply.readStrongBinder();
      reply.recycle();
      // A null binder in the reply gives null instead of a wrapper.
      return tester == null ? null : () -> tester;
   }
}
