/*
 * The route of the withdrawal page in the main menu sheet.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.pelvevan.app.navigation.routes.Withdrawal")
data object WithdrawalRoute
