/*
 * A front-site page in the main menu: the given URL, or the promotions page without one (a later
 * job's page; until it lands the sheet has no route for it).
 */
package unnamed

data class WebPageDestination(val url: String? = null) : AddBankArgumentsProvider
