/*
 * The route of the communication preferences page in the main menu sheet.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.pelvevan.app.navigation.routes.Communications")
data object CommunicationsRoute
