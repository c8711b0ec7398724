/*
 * Holds one fixed default value for a flag; FeatureFlags returns it.
 */
package adinternal;

public final class Flag {
   public final Object defaultValue;

   public Flag(Object defaultValue) {
      this.defaultValue = defaultValue;
   }
}
