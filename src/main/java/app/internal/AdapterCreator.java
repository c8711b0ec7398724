/*
 * Extends IInterface without additions, so implementers provide only asBinder.
 */
package app.internal;

import android.os.IInterface;

public interface AdapterCreator extends IInterface {
}
