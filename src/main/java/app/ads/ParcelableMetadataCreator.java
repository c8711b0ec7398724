/*
 * Decodes a ParcelableMetadata from a safe-parcel stream. It reads tagged fields up to the end
 * found by validateObjectHeader and matches ids 1 to 4 to major, minor, name and timestamp.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import app.safeparcel.SafeParcelReader;

public final class ParcelableMetadataCreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new ParcelableMetadata[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // Missing fields keep these defaults. A stream holding only field 3 gives major 0, minor 0,
      // that name and timestamp 0.
      int major = 0;
      int minor = 0;
      long timestamp = 0L;
      String name = null;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         int fieldId = SafeParcelReader.getFieldId(header);
         if (fieldId != 1) {
            if (fieldId != 2) {
               if (fieldId != 3) {
                  if (fieldId != 4) {
                     // Any id other than 1 to 4 is skipped. A repeated id keeps the last value
                     // read, because each branch only assigns.
                     SafeParcelReader.skipUnknownField(parcel, header);
                  } else {
                     timestamp = SafeParcelReader.readLong(parcel, header);
                  }
               } else {
                  name = SafeParcelReader.readString(parcel, header);
               }
            } else {
               minor = SafeParcelReader.readInt(parcel, header);
            }
         } else {
            major = SafeParcelReader.readInt(parcel, header);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      return new ParcelableMetadata(major, minor, name, timestamp);
   }
}
