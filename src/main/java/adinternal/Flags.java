package adinternal;

/**
 * AdsConfig with the native ad view delegate flag.
 */
public final class Flags extends app.internal.AdsConfig {
   public static final Flag CHIMERA_NATIVE_AD_VIEW_DELEGATE = new Flag(false);
}
