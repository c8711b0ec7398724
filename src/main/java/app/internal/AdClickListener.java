/*
 * Declares no methods, so an implementing class adds nothing to satisfy it.
 */
package app.internal;

public interface AdClickListener {
}
