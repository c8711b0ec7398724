/*
 * Returns its argument unchanged, throwing NullPointerException when it is null.
 */
package app.util;

import java.util.Objects;

public final class ArrayUtils {
   private ArrayUtils() {
   }

   public static <T> T checkNotNull(T value) {
      return Objects.requireNonNull(value);
   }
}
