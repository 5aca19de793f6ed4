/*
 * The name under which the main menu opens the sheet's settings page (SettingsScreen), the account
 * settings.
 */
package unnamed

typealias AccountSettingsDestination = SettingsScreen
