/*
 * Runnable that, when run, starts ad initialization on the stored initializer for the stored
 * context, passing null as the second argument.
 */
package app.ads;

import android.content.Context;

public final class ContextTaskRunnable
  implements Runnable {
  public final MobileAdsInitializer initializer;
  public final Context context;

  public ContextTaskRunnable(MobileAdsInitializer initializer, Context context, String string) {
    this.initializer = initializer;
    this.context = context;
  }

  @Override
  public final void run() {
    initializer.startInitialization(context, null);
  }
}
