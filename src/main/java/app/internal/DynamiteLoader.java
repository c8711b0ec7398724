package app.internal;

import android.content.Context;
import android.os.IBinder;

/**
 * Loads a creator module class, a Binder, from the app's class loader and converts it to its interface.
 */
public final class DynamiteLoader {
   private DynamiteLoader() {
   }

   public static <T> T load(Context context, String className, Converter<IBinder, T> converter) throws ServiceException {
      try {
         return converter.convert((IBinder) context.getClassLoader().loadClass(className).getDeclaredConstructor().newInstance());
      } catch (ReflectiveOperationException | ClassCastException e) {
         throw new ServiceException("Could not instantiate creator " + className, e);
      }
   }
}
