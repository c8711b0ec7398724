/*
 * Rebuilds an AdRequestParcel from a safe-parcel stream. createFromParcel gets the object's end
 * from validateObjectHeader and loops over the tagged fields until it reaches that end. It
 * dispatches on each field id to the matching reader and skips ids it does not know. It then
 * passes the collected values to the constructor.
 */
package app.ads;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.safeparcel.SafeParcelReader;

public final class AdRequestParcelCreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new AdRequestParcel[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // Fields missing from the stream keep these defaults. A stream without field 2 yields
      // timestamp 0, and one without field 1 yields a null id.
      String id = null;
      AdInfoParcel requestInfo = null;
      Bundle extras = null;
      String contentUrl = null;
      String contentKeyword = null;
      String publisherId = null;
      String extraData = null;
      long timestamp = 0L;

      // Fields may come in any order, and a repeated id overwrites the earlier value because each
      // case only assigns.
      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         switch(SafeParcelReader.getFieldId(header)) {
         case 1:
            id = SafeParcelReader.readString(parcel, header);
            break;
         case 2:
            timestamp = SafeParcelReader.readLong(parcel, header);
            break;
         case 3:
            requestInfo = SafeParcelReader.readParcelable(parcel, header, AdInfoParcel.CREATOR);
            break;
         case 4:
            extras = SafeParcelReader.readBundle(parcel, header);
            break;
         case 5:
            contentUrl = SafeParcelReader.readString(parcel, header);
            break;
         case 6:
            contentKeyword = SafeParcelReader.readString(parcel, header);
            break;
         case 7:
            publisherId = SafeParcelReader.readString(parcel, header);
            break;
         case 8:
            extraData = SafeParcelReader.readString(parcel, header);
            break;
         default:
            // Unknown ids are skipped rather than rejected, so a stream carrying extra fields
            // still decodes into the eight known ones.
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // ensureAtEnd receives the same end used by the loop, once every field has been consumed.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new AdRequestParcel(id, timestamp, requestInfo, extras, contentUrl, contentKeyword, publisherId, extraData);
   }
}
