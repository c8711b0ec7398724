/*
 * Forwards each VideoController method over a binder as a transaction with its own code, 1 to 13.
 * call sends a request with no arguments, and callInt and callFloat read one value from the reply.
 * Boolean answers come back as ints, and every reply is recycled once it has been read.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.internal.ParcelUtils;
import app.internal.ProxyBase;

/**
 * Sends each VideoController call with the code that VideoControllerStub dispatches.
 */
final class VideoControllerProxy extends ProxyBase implements VideoController {
   VideoControllerProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.client.IVideoController");
   }

   /**
    * Returns the reply unrecycled; each caller must read from it and then recycle it.
    */
   private Parcel call(int code) throws RemoteException {
      return transact(code, newRequestParcel());
   }

   private float callFloat(int code) throws RemoteException {
      Parcel reply = call(code);
      // The float is read before recycle, since a recycled parcel must not be read.
      float result = reply.readFloat();
      reply.recycle();
      return result;
   }

   private int callInt(int code) throws RemoteException {
      Parcel reply = call(code);
      int result = reply.readInt();
      reply.recycle();
      return result;
   }

   @Override
   public void pause() throws RemoteException {
      call(1).recycle();
   }

   @Override
   public void play() throws RemoteException {
      call(2).recycle();
   }

   @Override
   public void setMuted(boolean muted) throws RemoteException {
      Parcel data = newRequestParcel();
      // The boolean goes as an int: 1 for muted, 0 otherwise.
      data.writeInt(muted ? 1 : 0);
      transact(3, data).recycle();
   }

   @Override
   public boolean isClickToPlayEnabled() throws RemoteException {
      // Any nonzero int counts as true and only 0 as false, e.g. a reply of 2 gives true.
      return callInt(4) != 0;
   }

   @Override
   public int getPlaybackState() throws RemoteException {
      return callInt(5);
   }

   @Override
   public float getDuration() throws RemoteException {
      return callFloat(6);
   }

   @Override
   public float getCurrentTime() throws RemoteException {
      return callFloat(7);
   }

   @Override
   public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) throws RemoteException {
      Parcel data = newRequestParcel();
      // The callbacks are the single argument of code 8, written through
      // ParcelUtils.writeInterface.
      ParcelUtils.writeInterface(data, callbacks);
      transact(8, data).recycle();
   }

   @Override
   public float getAspectRatio() throws RemoteException {
      return callFloat(9);
   }

   @Override
   public boolean isCustomControlsEnabled() throws RemoteException {
      return callInt(10) != 0;
   }

   @Override
   public VideoLifecycleCallbacks getVideoLifecycleCallbacks() throws RemoteException {
      Parcel reply = call(11);
      IBinder binder = reply.readStrongBinder();
      reply.recycle();
      // A reply with no binder gives null, without a proxy.
      if (binder == null) {
         return null;
      }
      // A binder in this process that already implements VideoLifecycleCallbacks is returned as it
      // is; otherwise, as for a binder from another process where queryLocalInterface gives null,
      // it is wrapped in a VideoLifecycleCallbacksProxy.
      IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
      return local instanceof VideoLifecycleCallbacks ? (VideoLifecycleCallbacks) local : new VideoLifecycleCallbacksProxy(binder);
   }

   @Override
   public boolean isPlaying() throws RemoteException {
      return callInt(12) != 0;
   }

   @Override
   public void stop() throws RemoteException {
      call(13).recycle();
   }
}
