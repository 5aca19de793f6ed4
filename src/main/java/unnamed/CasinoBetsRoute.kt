/*
 * The route of the casino bet history page in the main menu sheet.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.pelvevan.app.navigation.routes.CasinoBets")
data object CasinoBetsRoute
