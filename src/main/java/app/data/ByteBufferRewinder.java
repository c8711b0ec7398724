/*
 * Lets a Glide DataRewinder reuse one ByteBuffer by moving its position back to 0 before each
 * read. The nested Factory builds one rewinder per buffer and reports ByteBuffer as its data type.
 */
package app.data;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferRewinder implements DataRewinder<ByteBuffer> {
   private final ByteBuffer buffer;

   public ByteBufferRewinder(ByteBuffer buffer) {
      this.buffer = buffer;
   }

   @Override
   public void cleanup() {
   }

   /**
    * Only the position is reset, and the limit is left unchanged. The call goes through Buffer so
    * it binds to Buffer.position(int), which every Java version has, rather than the ByteBuffer
    * override added in Java 9.
    */
   @Override
   public ByteBuffer rewindAndGet() {
      ((Buffer) this.buffer).position(0);
      return this.buffer;
   }

   public static class Factory implements DataRewinder.Factory<ByteBuffer> {
      @Override
      public DataRewinder<ByteBuffer> build(ByteBuffer data) {
         return new ByteBufferRewinder(data);
      }

      @Override
      public Class<ByteBuffer> getDataClass() {
         return ByteBuffer.class;
      }
   }
}
