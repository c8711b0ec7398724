package app.ads;

import android.os.RemoteException;

/**
 * One client API call, made directly, through a remote client API, or by a fallback.
 */
abstract class ClientApiTask {
   public abstract Object execute();

   protected abstract Object fallback();

   public abstract Object runRemote(ClientApiCreator api) throws RemoteException;
}
