package app.internal;

import android.os.IBinder;

/**
 * A creator module is loaded into this process, so its binder holds the creator itself.
 */
public final class AdOverlayCreatorStub {
   private AdOverlayCreatorStub() {
   }

   public static AdOverlayCreator asInterface(IBinder binder) {
      return binder == null ? null : (AdOverlayCreator) binder.queryLocalInterface(AdOverlayCreator.class.getName());
   }
}
