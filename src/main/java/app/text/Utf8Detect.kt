package app.text

import java.io.EOFException
import okio.Buffer

/** Heuristic check: the first up to 16 code points of the first 64 bytes contain no control characters other than whitespace. */
fun isProbablyUtf8(buffer: Buffer): Boolean {
    // Only the first 64 bytes are copied into a separate sample, so the caller's buffer is read
    // from without being altered here.
    return try {
        val sample = Buffer()
        buffer.copyTo(sample, 0, buffer.size.coerceAtMost(64))
        var i = 0
        while (i < 16 && !sample.exhausted()) {
            val cp = sample.readUtf8CodePoint()
            i++
            if (!Character.isISOControl(cp) || Character.isWhitespace(cp)) continue
            return false
        }
        true
    } catch (e: EOFException) {
        false
    }
}
