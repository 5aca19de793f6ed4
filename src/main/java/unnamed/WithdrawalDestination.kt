/*
 * The main menu's withdrawal page (a later job's page; until it lands the sheet has no route for
 * it).
 */
package unnamed

data object WithdrawalDestination : AddBankArgumentsProvider
