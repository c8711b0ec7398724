/*
 * Declares the binder interface for controlling ad video playback and reading its state.
 * VideoControllerStub maps its thirteen methods to transaction codes 1 to 13 and returns a
 * VideoControllerProxy for remote binders.
 */
package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface VideoController extends IInterface {
   float getAspectRatio() throws RemoteException;

   float getCurrentTime() throws RemoteException;

   float getDuration() throws RemoteException;

   int getPlaybackState() throws RemoteException;

   VideoLifecycleCallbacks getVideoLifecycleCallbacks() throws RemoteException;

   boolean isClickToPlayEnabled() throws RemoteException;

   boolean isCustomControlsEnabled() throws RemoteException;

   boolean isPlaying() throws RemoteException;

   void pause() throws RemoteException;

   void play() throws RemoteException;

   void setMuted(boolean muted) throws RemoteException;

   void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) throws RemoteException;

   void stop() throws RemoteException;
}
