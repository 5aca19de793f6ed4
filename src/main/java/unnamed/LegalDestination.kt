/*
 * The main menu's legal page: the legal documents, each opening in the internal web view.
 */
package unnamed

data object LegalDestination : AddBankArgumentsProvider
