/*
 * A password change as the settings screen hands it to the auth repository.
 */
package unnamed

class ChangePasswordData
