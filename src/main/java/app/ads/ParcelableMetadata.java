/*
 * Carries two ints, a name and a long as a safe-parcel object. writeToParcel tags them with field
 * ids 1 to 4, and ParcelableMetadataCreator reads them back by the same ids. LiteSdkInfo returns
 * one as the lite SDK version.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import app.safeparcel.AbstractSafeParcelable;
import app.safeparcel.SafeParcelWriter;

public final class ParcelableMetadata extends AbstractSafeParcelable {
   public static final Parcelable.Creator<ParcelableMetadata> CREATOR = new ParcelableMetadataCreator();
   public final int major;
   public final int minor;
   public final String name;
   public final long timestamp;

   public ParcelableMetadata(int major, int minor, String name, long timestamp) {
      this.major = major;
      this.minor = minor;
      this.name = name;
      this.timestamp = timestamp;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The position returned here is kept so finishObjectHeader can close the object after field
      // 4.
      int header = SafeParcelWriter.beginObjectHeader(parcel);
      SafeParcelWriter.writeInt(parcel, 1, this.major);
      SafeParcelWriter.writeInt(parcel, 2, this.minor);
      SafeParcelWriter.writeString(parcel, 3, this.name, false);
      SafeParcelWriter.writeLong(parcel, 4, this.timestamp);
      SafeParcelWriter.finishObjectHeader(parcel, header);
   }
}
