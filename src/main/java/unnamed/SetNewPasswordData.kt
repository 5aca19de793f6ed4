/*
 * A new password set through the forgotten-password link, as handed to the auth repository.
 */
package unnamed

class SetNewPasswordData
