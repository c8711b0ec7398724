/*
 * A member-less interface, giving a distinct type with no required behavior.
 */
package app.internal;

public interface DeviceIdParcel {
}
