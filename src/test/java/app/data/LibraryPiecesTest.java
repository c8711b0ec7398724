/*
 * Robolectric checks of three small pieces. ByteBufferRewinder gives back the same buffer moved to
 * its start. isProbablyUtf8 accepts UTF-8 text and refuses the bytes 0, 1 and 0x7f. WindowMetrics
 * reports its bounds and is equal to another instance with equal bounds.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;

import androidx.window.layout.WindowMetrics;

import java.nio.ByteBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LibraryPiecesTest {
   @Test
   public void rewinderRewindsToTheStart() throws Exception {
      ByteBuffer buffer = ByteBuffer.wrap(new byte[] {1, 2, 3});
      buffer.get();
      buffer.get();
      // After two get() calls the position is 2. rewindAndGet must return the same object at
      // position 0, so the next get() reads the first byte, 1.
      ByteBuffer rewound = new ByteBufferRewinder.Factory().build(buffer).rewindAndGet();
      assertSame(buffer, rewound);
      assertEquals(1, rewound.get());
   }

   @Test
   public void utf8SniffingTellsTextFromBinary() {
      // é takes two bytes in UTF-8, so the text covers a multi-byte sequence as well as a newline.
      assertTrue(app.text.Utf8DetectKt.isProbablyUtf8(new okio.Buffer().writeUtf8("h\u00e9llo\n")));
      assertFalse(app.text.Utf8DetectKt.isProbablyUtf8(new okio.Buffer().write(new byte[] {0, 1, 0x7f})));
   }

   @Test
   public void windowMetricsGiveTheirBounds() {
      WindowMetrics metrics = new WindowMetrics(new Rect(0, 0, 1080, 1920));
      assertEquals(new Rect(0, 0, 1080, 1920), metrics.getBounds());
      // Equality is by value: a separate instance built from an equal Rect compares equal.
      assertEquals(new WindowMetrics(new Rect(0, 0, 1080, 1920)), metrics);
   }
}
