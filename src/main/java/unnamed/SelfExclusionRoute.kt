/*
 * The route of the self-exclusion page in the main menu sheet.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.pelvevan.app.navigation.routes.SelfExclusion")
data object SelfExclusionRoute
