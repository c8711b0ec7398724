/*
 * A marker type with no members, which any class may implement.
 */
package app.ads;

public interface AdRequestWrapper {
}
