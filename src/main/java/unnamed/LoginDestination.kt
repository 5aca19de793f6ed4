/*
 * The login page, as a Navigator destination.
 */
package unnamed

data object LoginDestination : AddBankArgumentsProvider
