/*
 * Paid-event listener type with no members; nothing needs implementing.
 */
package app.options;

public interface PaidEventListenerParcel {
}
