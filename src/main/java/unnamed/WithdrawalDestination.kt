/*
 * The main menu's withdrawal page (WithdrawalFragment, route WithdrawalRoute).
 */
package unnamed

data object WithdrawalDestination : AddBankArgumentsProvider
