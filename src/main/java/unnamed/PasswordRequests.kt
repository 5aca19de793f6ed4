/*
 * Gson request bodies of the password calls (set a new password after a reset, change the
 * password in the settings); their fields come from the password screens, which are not in the
 * app yet.
 */
package unnamed

class SetPasswordRequest

class PasswordChangeModel
