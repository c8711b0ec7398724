/*
 * A binder interface adding no methods beyond asBinder from IInterface.
 */
package adinternal;

import android.os.IInterface;

public interface NativeAdViewDelegate extends IInterface {
}
