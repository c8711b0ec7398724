/*
 * A base for AdLoaderCallback implementations that adds no code of its own.
 */
package app.ads;

public abstract class AdLoaderCallbackBase implements AdLoaderCallback {
}
