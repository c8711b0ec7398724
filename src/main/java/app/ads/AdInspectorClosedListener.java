/*
 * Marker binder interface with no methods; OnAdInspectorClosedListenerProxy implements it.
 */
package app.ads;

import android.os.IInterface;

public interface AdInspectorClosedListener extends IInterface {
}
