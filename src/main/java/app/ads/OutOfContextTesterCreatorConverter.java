/*
 * Turns a binder into an OutOfContextTesterCreatorProxy for DynamiteLoader. A null input gives
 * null. A local interface that is already such a proxy is returned as is, and any other binder is
 * wrapped in a new proxy.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;

import app.internal.Converter;

public final class OutOfContextTesterCreatorConverter implements Converter {
   public static final OutOfContextTesterCreatorConverter INSTANCE = new OutOfContextTesterCreatorConverter();

   @Override
   public final Object convert(Object binder) {
      if (binder == null) {
         return null;
      } else {
         IInterface localInterface = ((IBinder)binder).queryLocalInterface("com.google.android.gms.ads.internal.client.IOutOfContextTesterCreator");
         if (localInterface instanceof OutOfContextTesterCreatorProxy) {
            return localInterface;
         } else {
            return new OutOfContextTesterCreatorProxy((IBinder)binder);
         }
      }
   }

   private OutOfContextTesterCreatorConverter() {
   }
}
