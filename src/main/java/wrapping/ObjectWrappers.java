/*
 * Static entry point that hands any object to ObjectWrapper.wrap.
 */
package wrapping;

import app.dynamic.ObjectWrapper;

public final class ObjectWrappers {
   private ObjectWrappers() {
   }

   public static WrappedObject wrap(Object object) {
      return ObjectWrapper.wrap(object);
   }
}
