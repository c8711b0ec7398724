/*
 * Holds the values of an ad request and writes them to a Parcel in the safe-parcel format, where
 * each value is tagged with a field id between beginObjectHeader and finishObjectHeader.
 * AdRequestParcelCreator reads the same ids back, so ids 1 to 8 must keep the same meaning on both
 * sides.
 */
package app.ads;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.safeparcel.AbstractSafeParcelable;
import app.safeparcel.SafeParcelWriter;

public final class AdRequestParcel extends AbstractSafeParcelable {
   public static final Parcelable.Creator<AdRequestParcel> CREATOR = new AdRequestParcelCreator();
   public final String contentKeyword;
   public final String contentUrl;
   public final Bundle extras;
   public final String id;
   /**
    * requestInfo and timestamp are the only non-final fields, so they can be changed after
    * construction and before writing.
    */
   public AdInfoParcel requestInfo;
   public final String publisherId;
   public long timestamp;
   public final String extraData;

   public AdRequestParcel(String id, long timestamp, AdInfoParcel requestInfo, Bundle extras, String contentUrl, String contentKeyword, String publisherId, String extraData) {
      this.id = id;
      this.timestamp = timestamp;
      this.requestInfo = requestInfo;
      this.extras = extras;
      this.contentUrl = contentUrl;
      this.contentKeyword = contentKeyword;
      this.publisherId = publisherId;
      this.extraData = extraData;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The position returned here is handed to finishObjectHeader, which closes the object once
      // field 8 has been written.
      int header = SafeParcelWriter.beginObjectHeader(parcel);
      SafeParcelWriter.writeString(parcel, 1, this.id, false);
      SafeParcelWriter.writeLong(parcel, 2, this.timestamp);
      SafeParcelWriter.writeParcelable(parcel, 3, this.requestInfo, flags, false);
      SafeParcelWriter.writeBundle(parcel, 4, this.extras, false);
      SafeParcelWriter.writeString(parcel, 5, this.contentUrl, false);
      SafeParcelWriter.writeString(parcel, 6, this.contentKeyword, false);
      SafeParcelWriter.writeString(parcel, 7, this.publisherId, false);
      SafeParcelWriter.writeString(parcel, 8, this.extraData, false);
      SafeParcelWriter.finishObjectHeader(parcel, header);
   }
}
