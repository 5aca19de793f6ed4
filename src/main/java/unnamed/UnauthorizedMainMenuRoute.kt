/*
 * The route of the signed-out main menu in the main menu sheet (UnauthorizedMainMenuFragment);
 * the signed-in one is MainMenuMain.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.pelvevan.app.navigation.routes.UnauthorizedMainMenu")
data object UnauthorizedMainMenuRoute
