/*
 * Writes three booleans in safe-parcel form inside one object header, the first, second and third
 * flag under ids 2, 3 and 4; CREATOR rebuilds instances from a parcel.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import app.safeparcel.AbstractSafeParcelable;
import app.safeparcel.SafeParcelWriter;

/**
 * Three flags under field ids 2, 3 and 4, read back by FlagsParcelCreator.
 */
public final class FlagsParcel extends AbstractSafeParcelable {
   public static final Parcelable.Creator<FlagsParcel> CREATOR = new FlagsParcelCreator();
   public final boolean firstFlag;
   public final boolean secondFlag;
   public final boolean thirdFlag;

   public FlagsParcel(boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
      this.firstFlag = firstFlag;
      this.secondFlag = secondFlag;
      this.thirdFlag = thirdFlag;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // The returned position is what finishObjectHeader takes once all three flags are written,
      // to close the object.
      int header = SafeParcelWriter.beginObjectHeader(parcel);
      SafeParcelWriter.writeBoolean(parcel, 2, firstFlag);
      SafeParcelWriter.writeBoolean(parcel, 3, secondFlag);
      SafeParcelWriter.writeBoolean(parcel, 4, thirdFlag);
      SafeParcelWriter.finishObjectHeader(parcel, header);
   }
}
