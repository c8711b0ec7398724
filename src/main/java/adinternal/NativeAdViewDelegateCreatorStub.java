package adinternal;

import android.os.IBinder;

/**
 * A creator module is loaded into this process, so its binder holds the creator itself.
 */
public final class NativeAdViewDelegateCreatorStub {
   private NativeAdViewDelegateCreatorStub() {
   }

   public static NativeAdViewDelegateCreator asInterface(IBinder binder) {
      return binder == null ? null : (NativeAdViewDelegateCreator) binder.queryLocalInterface(NativeAdViewDelegateCreator.class.getName());
   }
}
