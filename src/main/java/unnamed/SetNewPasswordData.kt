/*
 * A new password set through the forgotten-password link, as handed to the auth repository: the
 * reset code of the link and the new password.
 */
package unnamed

data class SetNewPasswordData(
    val code: String,
    val password: String,
)
