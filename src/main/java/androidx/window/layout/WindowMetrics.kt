package androidx.window.layout

import android.graphics.Rect
import androidx.window.core.Bounds

/** Metrics about the size and other properties of an area that a window occupy. */
public class WindowMetrics(
    /** The bounds of the area that the window is placed in. */
    private val _bounds: Bounds,
) {

    /**
     * Returns the bounds of the area that the window is placed in.
     */
    public val bounds: Rect
        get() = _bounds.toRect()

    constructor(bounds: Rect) : this(Bounds(bounds))

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WindowMetrics) return false

        // Compares the stored Bounds, not the Rect that the bounds getter converts on each read.
        return _bounds == other._bounds
    }

    override fun hashCode(): Int {
        return _bounds.hashCode()
    }

    override fun toString(): String {
        // Prints the converted Rect, not the stored Bounds.
        return "WindowMetrics { bounds: $bounds }"
    }
}
