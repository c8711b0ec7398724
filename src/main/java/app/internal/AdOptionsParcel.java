/*
 * Names a type for ad options with no declared methods or constants.
 */
package app.internal;

public interface AdOptionsParcel {
}
