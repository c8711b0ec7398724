/*
 * Adds nothing to IInterface, so asBinder alone makes it implementable by a lambda.
 */
package app.internal;

import android.os.IInterface;

public interface AdOverlay extends IInterface {
}
