/*
 * Creates an ad overlay for an Activity as a ClientApiTask. execute first initializes AdsConfig.
 * With the overlay flag on, it loads a creator through DynamiteLoader and converts the result, and
 * on a load, null or remote failure it reports the error and returns null. With the flag off, it
 * asks the broker's local API instead. runRemote uses a supplied ClientApiCreator, and fallback
 * records "ad_overlay" usage and returns null.
 */
package app.ads;

import android.app.Activity;
import android.os.RemoteException;

import app.dynamic.IObjectWrapper;
import app.dynamic.ObjectWrapper;
import app.internal.AdOverlayCreator;
import app.internal.AdOverlayCreatorStub;
import app.internal.AdOverlayStub;
import app.internal.AdsConfig;
import app.internal.DynamiteLoader;
import app.internal.ErrorReporterFactory;
import app.internal.ServiceException;

final class CreateAdOverlayTask extends ClientApiTask {
   final Activity activity;
   final ClientApiBroker broker;

   @Override
   public final Object execute() {
      AdsConfig.initialize(this.activity);
      if ((Boolean)FeatureFlags.getInstance().get(AdsConfig.OVERLAY_FLAG)) {
         Exception error = null;

         try {
            IObjectWrapper wrappedActivity = ObjectWrapper.wrap(this.activity);
            AdOverlayCreator creator = DynamiteLoader.load(this.activity, "com.google.android.gms.ads.ChimeraAdOverlayCreatorImpl", AdOverlayCreatorStub::asInterface);
            // createAdOverlay returns a binder-backed object, and AdOverlayStub.asInterface turns
            // it into an overlay interface.
            return AdOverlayStub.asInterface(creator.createAdOverlay(wrappedActivity));
         } catch (ServiceException e) {
            error = e;
         } catch (NullPointerException e) {
            error = e;
         } catch (RemoteException e) {
            error = e;
         }

         // The reporter is built from the application context and stored on the broker with
         // setErrorReporter, then read back with getErrorReporter to report.
         ClientApiBroker.setErrorReporter(this.broker, ErrorReporterFactory.forContext(this.activity.getApplicationContext()));
         ClientApiBroker.getErrorReporter(this.broker).report(error, "ClientApiBroker.createAdOverlay");
         return null;
      } else {
         return ClientApiBroker.getLocalApi(this.broker).createAdOverlay(this.activity);
      }
   }

   CreateAdOverlayTask(ClientApiBroker broker, Activity activity) {
      this.broker = broker;
      this.activity = activity;
   }

   @Override
   protected final Object fallback() {
      ClientApiBroker.recordUsage(this.activity, "ad_overlay");
      return null;
   }

   @Override
   public final Object runRemote(ClientApiCreator creator) throws RemoteException {
      return creator.createAdOverlay(ObjectWrapper.wrap(this.activity));
   }
}
