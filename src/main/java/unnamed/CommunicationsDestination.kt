/*
 * The account settings' communication preferences page.
 */
package unnamed

data object CommunicationsDestination : AddBankArgumentsProvider
