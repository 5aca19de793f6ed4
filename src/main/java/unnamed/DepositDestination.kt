/*
 * The name under which the main menu opens the sheet's deposit page (DepositFragment):
 * DepositScreen.
 */
package unnamed

typealias DepositDestination = DepositScreen
