package adinternal;

/** The adinternal name of ParcelUtils. */
public final class ParcelWriter extends app.internal.ParcelUtils {
}
