/*
 * The route of the bonus history page in the main menu sheet.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.pelvevan.app.navigation.routes.BonusHistory")
data object BonusHistoryRoute
