/*
 * Each read here mirrors a write, so a stub reading arguments in the order a proxy wrote them
 * stays aligned, and enforceDataEnd then confirms nothing was left over.
 */
package app.internal;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Binder argument coding: a parcelable is preceded by a 0/1 presence flag, an interface goes as its binder.
 */
public class ParcelUtils {
   public static final int EMPTY_FLAGS = 0;

   public static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
      // A zero flag means null and nothing follows; any other value hands the rest of the parcel
      // to the creator.
      return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
   }

   public static void writeParcelable(Parcel parcel, Parcelable value) {
      if (value == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         value.writeToParcel(parcel, EMPTY_FLAGS);
      }
   }

   public static void writeInterface(Parcel parcel, IInterface value) {
      // A null interface becomes a null binder, which the receiving side reads back as null.
      parcel.writeStrongBinder(value == null ? null : value.asBinder());
   }

   public static boolean readBoolean(Parcel parcel) {
      return parcel.readInt() != 0;
   }

   public static void enforceDataEnd(Parcel parcel) {
      // Bytes left past the current position mean the writer and reader disagree on the argument
      // list, so the call is rejected rather than half-read.
      if (parcel.dataAvail() > 0) {
         throw new BadParcelableException("Parcel data not fully consumed, unread size: " + parcel.dataAvail());
      }
   }
}
