/*
 * The bonus history page of the main-menu sheet, opened from the bonus management page.
 */
package unnamed

data object BonusHistoryDestination : AddBankArgumentsProvider
