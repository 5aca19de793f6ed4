/*
 * Adds a node built from the interaction source only when enabled; otherwise returns the chain
 * unchanged.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

fun Modifier.hoverable(
    interactionSource: MutableInteractionSource,
    enabled: Boolean = true
): Modifier = this.then(if (enabled) pw6(interactionSource) else Modifier)
