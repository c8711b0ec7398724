/*
 * An empty type for app settings; it declares nothing to implement.
 */
package app.internal;

public interface AppSettingsParcel {
}
