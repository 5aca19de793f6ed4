/*
 * The main menu's transaction history page (a later job's page; until it lands the sheet has no
 * route for it).
 */
package unnamed

data object TransactionHistoryDestination : AddBankArgumentsProvider
