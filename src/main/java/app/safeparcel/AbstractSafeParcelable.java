/*
 * Parcelable base whose final describeContents returns 0, reporting no file descriptors.
 */
package app.safeparcel;

import android.os.Parcelable;

public abstract class AbstractSafeParcelable implements Parcelable {
   @Override
   public final int describeContents() {
      return 0;
   }
}
