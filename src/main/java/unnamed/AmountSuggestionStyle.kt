/*
 * Holds the default chip background colour for amount suggestions.
 */
package unnamed

import androidx.compose.ui.graphics.Color

data class AmountSuggestionStyle(
    val chipBackgroundDefaultColor: Color
)
