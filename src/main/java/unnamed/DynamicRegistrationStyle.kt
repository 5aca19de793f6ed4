/*
 * Style values of the dynamic registration flow: the background of the promo code button.
 */
package unnamed

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class DynamicRegistrationStyle(
    val promoButtonBackground: Color,
)
