/*
 * A binder interface adding no methods beyond asBinder from IInterface.
 */
package app.ads;

import android.os.IInterface;

public interface PaidEventListener extends IInterface {
}
