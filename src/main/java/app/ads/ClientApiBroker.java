/*
 * Holds a LocalApi that builds ad overlays and native ad view delegates in this process, and an
 * error reporter that is set after construction. Static accessors let other classes in the package
 * read and set these fields of a given broker, and recordUsage logs a fallback for a named flow.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import adinternal.NativeAdViewDelegate;
import app.internal.ErrorReporterFactory;

/**
 * Holds the in-process API that the client API tasks use when a remote creator is switched off.
 */
public final class ClientApiBroker {
   /** Builds ad objects in this process. */
   public interface LocalApi {
      Object createAdOverlay(Activity activity);

      NativeAdViewDelegate create(Context context, FrameLayout adView, FrameLayout container);
   }

   private final LocalApi localApi;
   /**
    * Null until setErrorReporter is called for this broker.
    */
   private ErrorReporterFactory.Reporter errorReporter;

   public ClientApiBroker(LocalApi localApi) {
      this.localApi = localApi;
   }

   static void setErrorReporter(ClientApiBroker broker, ErrorReporterFactory.Reporter reporter) {
      broker.errorReporter = reporter;
   }

   static ErrorReporterFactory.Reporter getErrorReporter(ClientApiBroker broker) {
      return broker.errorReporter;
   }

   static LocalApi getLocalApi(ClientApiBroker broker) {
      return broker.localApi;
   }

   /**
    * Returns the same LocalApi as getLocalApi.
    */
   static LocalApi getNativeAdViewDelegateFactory(ClientApiBroker broker) {
      return broker.localApi;
   }

   static void recordUsage(Context context, String flow) {
      Log.i("Ads", "No remote creator for " + flow + ", falling back");
   }
}
