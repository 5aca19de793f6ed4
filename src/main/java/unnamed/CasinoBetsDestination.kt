/*
 * The main menu's casino bet history page (a later job's page; until it lands the sheet has no
 * route for it).
 */
package unnamed

data object CasinoBetsDestination : AddBankArgumentsProvider
