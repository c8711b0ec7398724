/*
 * Three client API calls, each building an ad object from wrapped arguments: an ad overlay, an
 * out-of-context tester and a native ad view delegate.
 */
package app.ads;

import android.os.RemoteException;

import adinternal.NativeAdViewDelegate;
import app.dynamic.IObjectWrapper;
import app.internal.AdOverlay;
import app.internal.AdapterCreator;
import wrapping.WrappedObject;

/**
 * The client API that ClientApiTask.runRemote calls.
 */
interface ClientApiCreator {
   AdOverlay createAdOverlay(IObjectWrapper activity) throws RemoteException;

   OutOfContextTester createOutOfContextTester(IObjectWrapper context, AdapterCreator creator, int clientVersion) throws RemoteException;

   /**
    * Unlike the other two, declares no RemoteException.
    */
   NativeAdViewDelegate createNativeAdViewDelegate(WrappedObject adView, WrappedObject container);
}
