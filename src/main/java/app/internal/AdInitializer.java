/*
 * An interface with no members; it serves only to mark implementing types.
 */
package app.internal;

public interface AdInitializer {
}
