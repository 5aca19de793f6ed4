/*
 * A password change as the settings screen hands it to the auth repository.
 */
package unnamed

data class ChangePasswordData(val oldPassword: String, val newPassword: String)
