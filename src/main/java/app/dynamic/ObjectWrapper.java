package app.dynamic;

import android.os.Binder;
import android.os.IBinder;

/**
 * Hands an object across a binder interface as an opaque binder.
 */
public final class ObjectWrapper extends Binder implements IObjectWrapper {
   private final Object wrapped;

   private ObjectWrapper(Object wrapped) {
      this.wrapped = wrapped;
   }

   @Override
   public IBinder asBinder() {
      return this;
   }

   public static IObjectWrapper wrap(Object object) {
      return new ObjectWrapper(object);
   }
}
