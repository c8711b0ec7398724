/*
 * Declares no methods or fields; it serves purely as a type name.
 */
package app.internal;

public interface AdRequestOptionsParcel {
}
