/*
 * Gson request bodies of the password calls: set a new password after a reset (the link's code
 * and the new password), change the password in the settings (the current password and the new
 * one, as the change-password page took them).
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SetPasswordRequest(
    @SerializedName("code") val code: String,
    @SerializedName("password") val password: String,
)

data class PasswordChangeModel(
    @SerializedName("old_password") val oldPassword: String,
    @SerializedName("new_password") val newPassword: String,
)
