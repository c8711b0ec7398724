/*
 * To read an object, a caller takes its end from validateObjectHeader, then for each field calls
 * readHeader and getFieldId and either the matching read method or skipUnknownField, and finishes
 * with ensureAtEnd. Every field and the object share one layout, an id int and a byte length int
 * before the value, which is what lets any field be stepped over by its length.
 */
package app.safeparcel;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.function.Function;

/**
 * Reads what SafeParcelWriter writes. Each read leaves the parcel at the end of its field; an empty
 * field reads as null.
 */
public class SafeParcelReader {
   /** Checks the object header and returns the position where the object ends. */
   public static int validateObjectHeader(Parcel parcel) {
      // Header and size are both read before either is checked, so on failure the parcel has
      // already advanced past them.
      int header = readHeader(parcel);
      int size = parcel.readInt();
      int start = parcel.dataPosition();
      if (getFieldId(header) != SafeParcelWriter.OBJECT_HEADER) {
         throw new BadParcelableException("Expected object header. Got 0x" + Integer.toHexString(header));
      }
      // For example, start 8 and size 40 need a data size of at least 48, and 48 is returned; a
      // data size of 44, or any negative size, throws.
      if (size < 0 || start + size > parcel.dataSize()) {
         throw new BadParcelableException("Size read is invalid start=" + start + " end=" + (start + size));
      }
      return start + size;
   }

   public static int readHeader(Parcel parcel) {
      return parcel.readInt();
   }

   public static int getFieldId(int header) {
      // Only the low 16 bits are the id, so a header of 0x00010004 yields field id 4.
      return header & 0xffff;
   }

   public static void skipUnknownField(Parcel parcel, int header) {
      int size = parcel.readInt();
      // Jumps over the value by its stored length without interpreting it, so fields this reader
      // does not know are passed by.
      parcel.setDataPosition(parcel.dataPosition() + size);
   }

   public static void ensureAtEnd(Parcel parcel, int end) {
      // The position must equal end exactly; stopping short or reading past it both throw.
      if (parcel.dataPosition() != end) {
         throw new BadParcelableException("Overread allowed size end=" + end);
      }
   }

   public static int readInt(Parcel parcel, int header) {
      return read(parcel, Parcel::readInt);
   }

   public static long readLong(Parcel parcel, int header) {
      return read(parcel, Parcel::readLong);
   }

   public static boolean readBoolean(Parcel parcel, int header) {
      return readInt(parcel, header) != 0;
   }

   public static String readString(Parcel parcel, int header) {
      return read(parcel, Parcel::readString);
   }

   public static Bundle readBundle(Parcel parcel, int header) {
      return read(parcel, Parcel::readBundle);
   }

   public static <T> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
      return read(parcel, creator::createFromParcel);
   }

   private static <T> T read(Parcel parcel, Function<Parcel, T> reader) {
      int size = parcel.readInt();
      int start = parcel.dataPosition();
      // A zero length is how an empty field is written, so null is returned and there is nothing
      // to skip.
      if (size == 0) {
         return null;
      }
      T value = reader.apply(parcel);
      // Moves to the recorded end whatever the reader consumed, so a reader that takes fewer bytes
      // than the field holds still leaves the next field aligned.
      parcel.setDataPosition(start + size);
      return value;
   }
}
