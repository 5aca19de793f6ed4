/*
 * The account settings page of the main menu, as a Navigator destination.
 */
package unnamed

data object AccountSettingsDestination : AddBankArgumentsProvider
