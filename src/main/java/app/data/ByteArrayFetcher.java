/*
 * Serves an in-memory byte array as a DataFetcher. get returns the same array on every call, size
 * is its length, and cleanup has nothing to release.
 */
package app.data;

import app.engine.DataFetcher;
import app.util.ArrayUtils;

public class ByteArrayFetcher implements DataFetcher<byte[]> {
   private final byte[] data;

   public ByteArrayFetcher(byte[] data) {
      // The array is held as given, so later changes by its owner show up in get.
      this.data = ArrayUtils.checkNotNull(data);
   }

   @Override
   public byte[] get() {
      return this.data;
   }

   @Override
   public Class<byte[]> getDataClass() {
      return byte[].class;
   }

   @Override
   public int size() {
      return this.data.length;
   }

   @Override
   public void cleanup() {
   }
}
