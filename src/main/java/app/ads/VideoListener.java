/*
 * A listener type with no methods; implementing it requires no code.
 */
package app.ads;

public interface VideoListener {
}
