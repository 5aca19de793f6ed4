/*
 * The main menu's casino bet history page (CasinoBetsScreen, route CasinoBetsRoute).
 */
package unnamed

data object CasinoBetsDestination : AddBankArgumentsProvider
