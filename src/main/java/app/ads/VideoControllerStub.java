/*
 * Serves IVideoController transactions for a subclass and turns binders into VideoController
 * objects. asInterface returns null for null, the local object for an in-process binder, or a
 * VideoControllerProxy otherwise. dispatchTransaction maps codes 1 to 13 to the controller
 * methods. Only the two setters read arguments, a boolean or a callbacks binder. Each case writes
 * its own success marker, and any result follows the marker.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class VideoControllerStub extends app.internal.StubBase implements VideoController {
   public static VideoController asInterface(IBinder binder) {
      if (binder == null) {
         return null;
      } else {
         IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoController");
         if (localInterface instanceof VideoController) {
            return (VideoController)localInterface;
         } else {
            return new VideoControllerProxy(binder);
         }
      }
   }

   public VideoControllerStub() {
      super("com.google.android.gms.ads.internal.client.IVideoController");
   }

   @Override
   protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      int intResult;
      switch(code) {
      case 1:
         this.pause();
         reply.writeNoException();
         break;
      case 2:
         this.play();
         reply.writeNoException();
         break;
      case 3:
         // The mute flag is read with ParcelUtils.readBoolean. The same local later holds the
         // getter results for codes 4, 10 and 12.
         boolean boolResult = app.internal.ParcelUtils.readBoolean(data);
         app.internal.ParcelUtils.enforceDataEnd(data);
         this.setMuted(boolResult);
         reply.writeNoException();
         break;
      case 4:
         boolResult = this.isClickToPlayEnabled();
         reply.writeNoException();
         // Booleans go on the wire as an int, 1 or 0.
         reply.writeInt(boolResult ? 1 : 0);
         break;
      case 5:
         intResult = this.getPlaybackState();
         reply.writeNoException();
         reply.writeInt(intResult);
         break;
      case 6:
         float floatResult = this.getDuration();
         reply.writeNoException();
         reply.writeFloat(floatResult);
         break;
      case 7:
         floatResult = this.getCurrentTime();
         reply.writeNoException();
         reply.writeFloat(floatResult);
         break;
      case 8:
         // A null binder is passed on to setVideoLifecycleCallbacks as null rather than rejected.
         IBinder callbacksBinder = data.readStrongBinder();
         VideoLifecycleCallbacks callbacks;
         if (callbacksBinder == null) {
            callbacks = null;
         } else {
            // Same lookup as asInterface: a callbacks object in this process is used directly, and
            // a remote one is wrapped in VideoLifecycleCallbacksProxy.
            IInterface localInterface = callbacksBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
            if (localInterface instanceof VideoLifecycleCallbacks) {
               callbacks = (VideoLifecycleCallbacks)localInterface;
            } else {
               callbacks = new VideoLifecycleCallbacksProxy(callbacksBinder);
            }
         }

         // enforceDataEnd is called after the binder is read and before the setter runs.
         app.internal.ParcelUtils.enforceDataEnd(data);
         this.setVideoLifecycleCallbacks(callbacks);
         reply.writeNoException();
         break;
      case 9:
         floatResult = this.getAspectRatio();
         reply.writeNoException();
         reply.writeFloat(floatResult);
         break;
      case 10:
         boolResult = this.isCustomControlsEnabled();
         reply.writeNoException();
         reply.writeInt(boolResult ? 1 : 0);
         break;
      case 11:
         IInterface callbacksResult = this.getVideoLifecycleCallbacks();
         reply.writeNoException();
         // The callbacks go back through ParcelUtils.writeInterface, so the caller receives a
         // binder it can wrap again on its side.
         app.internal.ParcelUtils.writeInterface(reply, callbacksResult);
         break;
      case 12:
         boolResult = this.isPlaying();
         reply.writeNoException();
         reply.writeInt(boolResult ? 1 : 0);
         break;
      case 13:
         this.stop();
         reply.writeNoException();
         break;
      default:
         // Unknown codes return false before any reply is written.
         return false;
      }

      return true;
   }
}
