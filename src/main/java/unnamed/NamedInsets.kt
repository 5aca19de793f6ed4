/*
 * WindowInsets backed by an lf7 value held in Compose state, so layouts and compositions that read
 * the insets are updated when value is reassigned. Density and layout direction are ignored: each
 * side returns the stored pixel value unchanged, and left and right are not swapped for
 * right-to-left layouts.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class NamedInsets(
    insets: lf7,
    val name: String
) : WindowInsets {

    private val valueState = mutableStateOf(insets)

    /**
     * Writes go through mutable state, so readers of any side are invalidated on assignment.
     */
    internal var value: lf7
        get() = valueState.value
        set(newValue) {
            valueState.value = newValue
        }

    override fun getLeft(density: Density, layoutDirection: LayoutDirection): Int {
        return value.left
    }

    override fun getTop(density: Density): Int {
        return value.top
    }

    override fun getRight(density: Density, layoutDirection: LayoutDirection): Int {
        return value.right
    }

    override fun getBottom(density: Density): Int {
        return value.bottom
    }

    /**
     * Compares only the current value, not the name, so whether two instances are equal can change
     * whenever either value is reassigned.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        return other is NamedInsets && value == other.value
    }

    /**
     * Based on the name, which stays fixed, so the hash does not change when value changes.
     */
    override fun hashCode(): Int {
        return name.hashCode()
    }

    override fun toString(): String {
        return "$name(left=${value.left}, top=${value.top}, right=${value.right}, bottom=${value.bottom})"
    }
}
