package parcelio;

import android.os.Parcel;

import app.safeparcel.SafeParcelReader;

/**
 * SafeParcelReader under the names that the flag and string-pair creators call.
 */
public final class ParcelReader extends SafeParcelReader {
   public static int readObjectHeader(Parcel parcel) {
      return validateObjectHeader(parcel);
   }

   public static void skipField(Parcel parcel, int header) {
      skipUnknownField(parcel, header);
   }
}
