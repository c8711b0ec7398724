/*
 * Declares PlayListener, an interface with no methods for implementers to provide.
 */
package app.internal;

public interface PlayListener {
}
