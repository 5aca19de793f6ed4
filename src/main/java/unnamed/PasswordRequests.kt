/*
 * Gson request bodies of the password calls: set a new password after a reset (the link's code
 * and the new password), change the password in the settings (its fields come from the settings
 * screen, which is not in the app yet).
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SetPasswordRequest(
    @SerializedName("code") val code: String,
    @SerializedName("password") val password: String,
)

class PasswordChangeModel
