/*
 * The name under which the main menu opens the sheet's account balance page
 * (BalanceOverviewFragment): WalletScreen.
 */
package unnamed

typealias AccountBalanceDestination = WalletScreen
