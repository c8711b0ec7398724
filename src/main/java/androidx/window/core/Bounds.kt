package androidx.window.core

import android.graphics.Rect

/** Window bounds as plain values, so that equal bounds compare equal. */
data class Bounds(val left: Int, val top: Int, val right: Int, val bottom: Int) {
    constructor(rect: Rect) : this(rect.left, rect.top, rect.right, rect.bottom)

    fun toRect(): Rect = Rect(left, top, right, bottom)
}
