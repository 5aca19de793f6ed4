/*
 * The main menu's bonuses page (a later job's page; until it lands the sheet has no route for it).
 */
package unnamed

data object MyBonusDestination : AddBankArgumentsProvider
