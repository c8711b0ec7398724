/*
 * Declares no members; implementing classes need no extra methods for it.
 */
package app.internal;

public interface CorrelatorParcel {
}
