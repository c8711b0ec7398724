package app.internal;

import android.content.Context;

import adinternal.Flag;

/**
 * The flags that choose a remote creator module over the local code; all off, as no module is installed.
 */
public class AdsConfig {
   public static final Flag OVERLAY_FLAG = new Flag(false);
   public static final Flag OUT_OF_CONTEXT_FLAG = new Flag(false);

   /** Flag values would come from Play services, which this host lacks: the defaults stand. */
   public static void initialize(Context context) {
   }
}
