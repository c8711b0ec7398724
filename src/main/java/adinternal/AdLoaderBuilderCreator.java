/*
 * A marker type with no members, which any class may implement.
 */
package adinternal;

public interface AdLoaderBuilderCreator {
}
