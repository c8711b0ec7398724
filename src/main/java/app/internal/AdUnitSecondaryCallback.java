/*
 * Second callback type, also empty: implementing it adds no required methods.
 */
package app.internal;

public interface AdUnitSecondaryCallback {
}
