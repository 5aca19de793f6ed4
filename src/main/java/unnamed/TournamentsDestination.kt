/*
 * The main menu's tournaments page (a later job's page; until it lands the sheet has no route for
 * it).
 */
package unnamed

data object TournamentsDestination : AddBankArgumentsProvider
