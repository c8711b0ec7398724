/*
 * Content filter type with no members; any class may implement it freely.
 */
package app.internal;

public interface ContentFilterParcel {
}
