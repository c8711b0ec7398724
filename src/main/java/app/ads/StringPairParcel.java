/*
 * Writes two strings in safe-parcel form inside one object header, first under id 1 and second
 * under id 2. CREATOR rebuilds instances from a parcel, and the fields stay unchanged after
 * construction.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import app.safeparcel.AbstractSafeParcelable;
import app.safeparcel.SafeParcelWriter;

/**
 * Two strings under field ids 1 and 2, read back by TwoStringParcelCreator.
 */
public final class StringPairParcel extends AbstractSafeParcelable {
   public static final Parcelable.Creator<StringPairParcel> CREATOR = new TwoStringParcelCreator();
   public final String first;
   public final String second;

   public StringPairParcel(String first, String second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // The returned position is what finishObjectHeader takes once both strings are written, to
      // close the object.
      int header = SafeParcelWriter.beginObjectHeader(parcel);
      SafeParcelWriter.writeString(parcel, 1, first, false);
      SafeParcelWriter.writeString(parcel, 2, second, false);
      SafeParcelWriter.finishObjectHeader(parcel, header);
   }
}
