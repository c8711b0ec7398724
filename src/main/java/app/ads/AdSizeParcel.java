/*
 * A Parcelable marker type adding no members of its own.
 */
package app.ads;

import android.os.Parcelable;

public interface AdSizeParcel extends Parcelable {
}
