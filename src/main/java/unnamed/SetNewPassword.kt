/*
 * Serializable navigation route carrying a password reset code and an optional email.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.pelvevan.app.navigation.routes.SetNewPassword")
data class SetNewPassword(
        val resetPasswordCode: String, val email: String? = null)
