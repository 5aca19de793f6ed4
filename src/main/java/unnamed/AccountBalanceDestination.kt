/*
 * The main menu's account balance page (a later job's page; until it lands the sheet has no route
 * for it).
 */
package unnamed

data object AccountBalanceDestination : AddBankArgumentsProvider
