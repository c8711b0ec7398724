package app.text

import java.io.EOFException
import ne.g_2
import zh.e_2

/** Heuristic check: the first up to 16 code points of the first 64 bytes contain no control characters other than whitespace. */
fun isProbablyUtf8(buffer: e_2): Boolean {
    // Only the first 64 bytes are copied into a separate sample, so the caller's buffer is read
    // from without being altered here.
    return try {
        val sample = e_2()
        buffer.q0(sample, 0, g_2.e(buffer.size(), 64))
        var i = 0
        while (i < 16 && !sample.H()) {
            val cp = sample.d1()
            i++
            if (!Character.isISOControl(cp) || Character.isWhitespace(cp)) continue
            return false
        }
        true
    } catch (e: EOFException) {
        false
    }
}
