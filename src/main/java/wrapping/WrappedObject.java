/*
 * A binder interface type that declares no methods of its own.
 */
package wrapping;

import android.os.IInterface;

public interface WrappedObject extends IInterface {
}
