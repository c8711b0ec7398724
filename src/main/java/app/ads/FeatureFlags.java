package app.ads;

import adinternal.Flag;

/**
 * Flag values. No Play services module supplies any on this host, so each flag reads its default.
 */
final class FeatureFlags {
   private static final FeatureFlags INSTANCE = new FeatureFlags();

   static FeatureFlags getInstance() {
      return INSTANCE;
   }

   Object get(Flag flag) {
      return flag.defaultValue;
   }
}
