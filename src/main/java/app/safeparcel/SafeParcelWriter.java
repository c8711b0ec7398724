package app.safeparcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes the field-tagged format that SafeParcelReader reads: every field, and the object itself, is
 * an int id, an int byte length and the value, so a reader can skip ids it does not know.
 */
public final class SafeParcelWriter {
   static final int OBJECT_HEADER = 0x4f45;

   private SafeParcelWriter() {
   }

   /** Returns the position to hand to finishObjectHeader. */
   public static int beginObjectHeader(Parcel parcel) {
      return begin(parcel, OBJECT_HEADER);
   }

   public static void finishObjectHeader(Parcel parcel, int start) {
      finish(parcel, start);
   }

   public static void writeInt(Parcel parcel, int id, int value) {
      int start = begin(parcel, id);
      parcel.writeInt(value);
      finish(parcel, start);
   }

   public static void writeLong(Parcel parcel, int id, long value) {
      int start = begin(parcel, id);
      parcel.writeLong(value);
      finish(parcel, start);
   }

   public static void writeBoolean(Parcel parcel, int id, boolean value) {
      writeInt(parcel, id, value ? 1 : 0);
   }

   /** A null value is left out, or written as an empty field when writeNull is set. */
   public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
      if (value != null || writeNull) {
         int start = begin(parcel, id);
         if (value != null) parcel.writeString(value);
         finish(parcel, start);
      }
   }

   public static void writeBundle(Parcel parcel, int id, Bundle value, boolean writeNull) {
      if (value != null || writeNull) {
         int start = begin(parcel, id);
         if (value != null) parcel.writeBundle(value);
         finish(parcel, start);
      }
   }

   public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
      if (value != null || writeNull) {
         int start = begin(parcel, id);
         if (value != null) value.writeToParcel(parcel, flags);
         finish(parcel, start);
      }
   }

   private static int begin(Parcel parcel, int id) {
      parcel.writeInt(id);
      parcel.writeInt(0);
      return parcel.dataPosition();
   }

   /** Patches the length slot before start with the bytes written since. */
   private static void finish(Parcel parcel, int start) {
      int end = parcel.dataPosition();
      parcel.setDataPosition(start - 4);
      parcel.writeInt(end - start);
      parcel.setDataPosition(end);
   }
}
