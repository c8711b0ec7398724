/*
 * Wraps a list of display features as a value whose equality, hash and text all come from that
 * list alone.
 */
package androidx.window.layout

/** A data object containing any display features such as folds and hinges */
class WindowLayoutInfo(private val displayFeatures: List<DisplayFeature>) {

    fun getDisplayFeatures(): List<DisplayFeature> {
        return displayFeatures
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WindowLayoutInfo) return false

        return displayFeatures == other.displayFeatures
    }

    override fun hashCode(): Int {
        return displayFeatures.hashCode()
    }

    override fun toString(): String {
        // Two features a and b print as WindowLayoutInfo{ DisplayFeatures[a, b] }.
        return displayFeatures.joinToString(
            separator = ", ", prefix = "WindowLayoutInfo{ DisplayFeatures[", postfix = "] }"
        )
    }
}
