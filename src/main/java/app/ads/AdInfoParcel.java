/*
 * Carries an ad error's code, message and domain through a parcel in safe-parcel form and turns it
 * into the public AdError. writeToParcel puts the three fields under ids 1 to 3 inside one object
 * header, and CREATOR reads them back by id.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import adapi.AdError;
import app.safeparcel.AbstractSafeParcelable;
import app.safeparcel.SafeParcelReader;
import app.safeparcel.SafeParcelWriter;

/**
 * The parcel form of an ad error, field ids 1 to 3.
 */
public final class AdInfoParcel extends AbstractSafeParcelable {
   public static final Parcelable.Creator<AdInfoParcel> CREATOR = new Parcelable.Creator<AdInfoParcel>() {
      @Override
      public AdInfoParcel createFromParcel(Parcel parcel) {
         // Reads the object header and gets the position where this object's fields end, which
         // bounds the loop below.
         int end = SafeParcelReader.validateObjectHeader(parcel);
         int code = 0;
         String message = null;
         String domain = null;
         // Fields may come in any order; an id absent from the parcel leaves its default, code 0
         // or a null string.
         while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
            case 1:
               code = SafeParcelReader.readInt(parcel, header);
               break;
            case 2:
               message = SafeParcelReader.readString(parcel, header);
               break;
            case 3:
               domain = SafeParcelReader.readString(parcel, header);
               break;
            default:
               // Fields with other ids are skipped, so a parcel that has extra fields still reads.
               SafeParcelReader.skipUnknownField(parcel, header);
            }
         }
         SafeParcelReader.ensureAtEnd(parcel, end);
         return new AdInfoParcel(code, message, domain);
      }

      @Override
      public AdInfoParcel[] newArray(int size) {
         return new AdInfoParcel[size];
      }
   };
   public final int code;
   public final String message;
   public final String domain;

   public AdInfoParcel(int code, String message, String domain) {
      this.code = code;
      this.message = message;
      this.domain = domain;
   }

   /**
    * Copies the three fields as they are into the public error type.
    */
   public AdError toAdError() {
      return new AdError(code, message, domain);
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // The returned position is what finishObjectHeader takes once the fields are written, to
      // close the object.
      int header = SafeParcelWriter.beginObjectHeader(parcel);
      SafeParcelWriter.writeInt(parcel, 1, code);
      SafeParcelWriter.writeString(parcel, 2, message, false);
      SafeParcelWriter.writeString(parcel, 3, domain, false);
      SafeParcelWriter.finishObjectHeader(parcel, header);
   }
}
