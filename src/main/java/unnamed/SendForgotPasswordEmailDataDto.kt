/*
 * Gson request body carrying the email address for a forgotten-password message.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SendForgotPasswordEmailDataDto(
	@SerializedName("email")
	val email: String,
)
