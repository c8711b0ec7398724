/*
 * Obtains an out-of-context tester for a Context, passing an AdapterCreator and a fixed int.
 * execute initializes AdsConfig. With the out-of-context flag on, it loads a creator through
 * DynamiteLoader and asks it for the tester, and on a load, null or remote failure it reports the
 * error and returns null. With the flag off it returns null. runRemote checks the same flag before
 * calling the supplied ClientApiCreator, and fallback records "out_of_context_tester" usage.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;

import app.dynamic.IObjectWrapper;
import app.dynamic.ObjectWrapper;
import app.internal.AdapterCreator;
import app.internal.AdsConfig;
import app.internal.DynamiteLoader;
import app.internal.ErrorReporterFactory;
import app.internal.ServiceException;

final class OutOfContextTesterTask extends ClientApiTask {
   final Context context;
   final AdapterCreator creator;

   @Override
   public final Object execute() {
      IObjectWrapper wrappedContext = ObjectWrapper.wrap(this.context);
      AdsConfig.initialize(this.context);
      if ((Boolean)FeatureFlags.getInstance().get(AdsConfig.OUT_OF_CONTEXT_FLAG)) {
         Exception error = null;

         try {
            return ((OutOfContextTesterCreatorProxy)DynamiteLoader.load(this.context, "com.google.android.gms.ads.DynamiteOutOfContextTesterCreatorImpl", OutOfContextTesterCreatorConverter.INSTANCE)).createOutOfContextTester(wrappedContext, this.creator, 231700000);
         } catch (ServiceException e) {
            error = e;
         } catch (NullPointerException e) {
            error = e;
         } catch (RemoteException e) {
            error = e;
         }

         // Unlike CreateAdOverlayTask, this builds the reporter from the task's context and uses
         // it directly, without storing it on a broker.
         ErrorReporterFactory.forContext(this.context).report(error, "ClientApiBroker.getOutOfContextTester");
         return null;
      } else {
         return null;
      }
   }

   @Override
   protected final Object fallback() {
      ClientApiBroker.recordUsage(this.context, "out_of_context_tester");
      return null;
   }

   @Override
   public final Object runRemote(ClientApiCreator apiCreator) throws RemoteException {
      IObjectWrapper wrappedContext = ObjectWrapper.wrap(this.context);
      AdsConfig.initialize(this.context);
      return (Boolean)FeatureFlags.getInstance().get(AdsConfig.OUT_OF_CONTEXT_FLAG) ? apiCreator.createOutOfContextTester(wrappedContext, this.creator, 231700000) : null;
   }

   OutOfContextTesterTask(ClientApiBroker broker, Context context, AdapterCreator creator) {
      this.context = context;
      this.creator = creator;
   }
}
