/*
 * A web view listener type declaring no callbacks at all.
 */
package app.options;

public interface WebViewListener {
}
