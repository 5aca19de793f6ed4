/*
 * The name under which the main menu opens the sheet's transaction history page
 * (TransactionHistoryFragment): ProfileScreen, the page the lobby's transactions start
 * (ProfileDestination) and the promotions page's transactions link open.
 */
package unnamed

typealias TransactionHistoryDestination = ProfileScreen
