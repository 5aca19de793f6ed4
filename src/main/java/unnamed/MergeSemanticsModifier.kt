/*
 * Attaches semantics to a layout node in two ways. Through the node API, create builds a
 * CoreSemanticsModifierNode and update pushes new values into an existing one. Through the
 * SemanticsModifier interface, semanticsConfiguration exposes the same settings. Equality decides
 * whether an existing node is kept and updated rather than replaced.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.semantics.CoreSemanticsModifierNode
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsModifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal class MergeSemanticsModifier(
    val mergeDescendants: Boolean,
    val properties: (SemanticsPropertyReceiver) -> Unit
) : ModifierNodeElement<CoreSemanticsModifierNode>(),
    SemanticsModifier {

    override fun create(): CoreSemanticsModifierNode =
        CoreSemanticsModifierNode(mergeDescendants, false, properties)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MergeSemanticsModifier) return false
        if (mergeDescendants != other.mergeDescendants) return false
        // Lambdas are compared by identity, so a new lambda instance on each recomposition makes
        // elements unequal and leads to update being called.
        if (properties !== other.properties) return false
        return true
    }

    override fun hashCode(): Int {
        var result = mergeDescendants.hashCode()
        result = 31 * result + properties.hashCode()
        return result
    }

    /**
     * Builds a fresh configuration on every read, so properties runs again each time, including
     * when the inspector reads it.
     */
    override val semanticsConfiguration: SemanticsConfiguration
        get() = SemanticsConfiguration().apply {
            isMergingSemanticsOfDescendants = mergeDescendants
            properties(this)
        }

    override fun InspectorInfo.inspectableProperties() {
        name = "semantics"
        properties["mergeDescendants"] = mergeDescendants
        addSemanticsPropertiesFrom(semanticsConfiguration)
    }

    override fun update(node: CoreSemanticsModifierNode) {
        node.mergeDescendants = mergeDescendants
        node.properties = properties
    }
}
