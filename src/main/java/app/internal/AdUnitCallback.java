/*
 * A callback type declaring no methods, so it carries no calls itself.
 */
package app.internal;

public interface AdUnitCallback {
}
