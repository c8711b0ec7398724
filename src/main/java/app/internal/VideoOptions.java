/*
 * Video options type that declares no methods, fields or constants.
 */
package app.internal;

public interface VideoOptions {
}
